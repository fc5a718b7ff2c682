/*
 * Ignores its input and builds a Completable that runs PlayFabReportEmitter with the call pair,
 * the view model and a result passed separately from the pair's own.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/** Returns a [Completable] created from the PlayFab report emitter. */
class ChannelFlowableFunction(
    private val data: Pair<MethodCall, MethodChannel.Result>,
    private val handlers: ChannelViewModel,
    private val result: MethodChannel.Result,
) : Function<Any, Completable> {
    override fun apply(ignored: Any): Completable =
        Completable.create(PlayFabReportEmitter(data, handlers, result))
}
