package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

/**
 * The Unit input is ignored; every call queries the call-blocking flag.
 */
internal class CallBlockingEnabledMapper2(
    private val handler: ChannelViewModel
) : Function<Unit, Any> {

    // region Public Methods

    override fun apply(unit: Unit): Any =
        handler.sharedPreferencesApi.isCallBlockingEnabledSingle()

    // endregion

}
