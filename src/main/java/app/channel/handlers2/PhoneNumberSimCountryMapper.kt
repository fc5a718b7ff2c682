/*
 * Pairs a phone number with the SIM country code read from the telephony api.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Single

internal class PhoneNumberSimCountryMapper(
    private val channelHandler: ChannelViewModel
) : Function<String, Single<Pair<String, String>>> {

    /**
     * Each call reads the SIM country afresh and hands it to PhoneNumberSimPairing, built with the
     * number; its output is the emitted Pair.
     */
    override fun apply(
        phoneNumber: String
    ): Single<Pair<String, String>> = phoneNumber
        .let { it as String }
        .let { number ->
            channelHandler.telephonyApi.simCountryIsoSingle()
                .map(PhoneNumberSimPairing(number))
        }

}
