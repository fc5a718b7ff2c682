package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Single

// Looks up the SIM country ISO for a phone number and flat-maps it
// through PhoneWhitelistFlowable
class SimCountryLookup(private val context: ChannelViewModel): Function<Any, Single<Boolean>> {

    /**
     * The phone number arrives untyped, so a non-String input throws ClassCastException here.
     */
    override fun apply(t: Any): Single<Boolean> = (t as String).let { c ->
        context
            .telephonyApi
            .simCountryIsoSingle()
            .flatMap(PhoneWhitelistFlowable(context, c))
    }
}
