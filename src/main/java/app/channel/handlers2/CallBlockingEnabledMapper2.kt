package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

/**
 * The Unit input is ignored; every call queries the call-blocking flag.
 */
internal class CallBlockingEnabledMapper2(
    private val handler: ChannelViewModel
) : f.b.a0.f_2<Unit, Any> {

    // region Public Methods

    override fun f(unit: Unit): Any =
        handler.sharedPreferencesApi.isCallBlockingEnabledSingle()

    // endregion

}
