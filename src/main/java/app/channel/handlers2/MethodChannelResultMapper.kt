package app.channel.handlers2

import app.intent.IntentSingles
import io.flutter.plugin.common.MethodChannel
import io.reactivex.functions.Function

internal object MethodChannelResultMapper : Function<Any, Any> {

    /**
     * The input must be a MethodChannel. Any other type throws ClassCastException.
     */
    override fun apply(
        methodChannel: Any
    ): Any = methodChannel
        .let { it as MethodChannel }
        .let(IntentSingles::methodCallEvents)

}
