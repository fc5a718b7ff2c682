package app.channel.handlers2

import app.intent.IntentSingles
import io.flutter.plugin.common.MethodChannel
import io.reactivex.functions.Function

internal object MethodChannelHandlerMapper : Function<Any, Any> {

    /**
     * The cast throws ClassCastException unless the input is a MethodChannel.
     */
    override fun apply(
        methodChannel: Any
    ): Any = methodChannel
        .let { it as MethodChannel }
        .let(IntentSingles::methodCallEvents)

}
