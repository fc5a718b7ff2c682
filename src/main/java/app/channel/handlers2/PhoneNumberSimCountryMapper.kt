package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

internal class PhoneNumberSimCountryMapper(
    private val channelHandler: ChannelViewModel
) : Function<Any, Any> {

    /**
     * The input must be a non-null String. The number is carried into PhoneNumberSimPairing with
     * the SIM country.
     */
    override fun apply(
        phoneNumber: Any
    ): Any = phoneNumber
        .let { it as String }
        .let { number ->
            channelHandler.telephonyApi.simCountryIsoSingle()
                .k(PhoneNumberSimPairing(number))
        }

}
