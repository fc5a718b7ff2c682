package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Single

class DeleteWhitelistNumberMapper(val data: ChannelViewModel, val phoneNumber: String) :
    Function<String, Single<Int>> {
    /**
     * The number is fixed when the mapper is built; only the country ISO changes per call.
     */
    override fun apply(simCountryIso: String): Single<Int> =
        data.userGeneratedDatabaseApi.deletePhoneNumberFromWhitelist(phoneNumber, simCountryIso)
}
