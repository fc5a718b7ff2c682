package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Pair

class BuildVoteChannelHandler(private val appServices: ChannelViewModel) :
    f.b.a0.f_2<String, f.b.s<Pair<String, String>>> {

    /**
     * Pairs the incoming number, first, with the SIM country ISO value, second.
     */
    override fun f(it: String) =
        appServices.telephonyApi.simCountryIsoSingle().k(PhoneNumberWithSimCountryMapper(it))
}
