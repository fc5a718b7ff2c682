package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

// Looks up the SIM country ISO for a phone number and flat-maps it
// through PhoneWhitelistFlowable
class SimCountryLookup(private val context: ChannelViewModel): f.b.a0.f_2<Any, Any> {

    /**
     * The phone number arrives untyped, so a non-String input throws ClassCastException here.
     */
    override fun f(t: Any) = (t as String).let { c ->
        context
            .getTelephonyApi()
            .simCountryIsoSingle()
            .g(PhoneWhitelistFlowable(context, c))
    }
}
