/*
 * Given a SIM country ISO code, returns the view model's Completable that deletes the stored phone
 * number from the user-generated whitelist.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Single
import io.reactivex.Completable

class DeleteWhitelistNumberMapper(val data: ChannelViewModel, val phoneNumber: String) :
    Function<String, Completable> {
    override fun apply(simCountryIso: String): Completable =
        data.userGeneratedDatabaseApi.deletePhoneNumberFromWhitelist(phoneNumber, simCountryIso)
}
