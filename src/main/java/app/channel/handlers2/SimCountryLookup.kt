package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

// Looks up the SIM country ISO for a phone number and flat-maps it
// through PhoneWhitelistFlowable
class SimCountryLookup(private val context: ChannelViewModel): Function<Any, Any> {

    /**
     * The phone number arrives untyped, so a non-String input throws ClassCastException here.
     */
    override fun apply(t: Any) = (t as String).let { c ->
        context
            .getTelephonyApi()
            .simCountryIsoSingle()
            .g(PhoneWhitelistFlowable(context, c))
    }
}
