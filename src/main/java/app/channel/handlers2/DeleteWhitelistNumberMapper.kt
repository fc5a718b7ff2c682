package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class DeleteWhitelistNumberMapper(val data: ChannelViewModel, val phoneNumber: String) :
    f.b.a0.f_2<String, f.b.s<Int>> {
    /**
     * The number is fixed when the mapper is built; only the country ISO changes per call.
     */
    override fun f(simCountryIso: String): f.b.s<Int> =
        data.userGeneratedDatabaseApi.deletePhoneNumberFromWhitelist(phoneNumber, simCountryIso)
}
