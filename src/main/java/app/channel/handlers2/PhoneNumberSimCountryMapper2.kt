package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import io.reactivex.functions.Function

internal class PhoneNumberSimCountryMapper2(private val handler: ChannelViewModel) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        val number = t as String
        val phoneNumber = number

        // Each number gets its own SIM country lookup before DeleteWhitelistNumberMapper receives
        // both.
        return handler
            .telephonyApi
            .simCountryIsoSingle()
            .h(DeleteWhitelistNumberMapper(handler, phoneNumber))
            .d(Single.just(Unit))
    }
}
