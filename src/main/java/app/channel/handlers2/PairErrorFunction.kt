package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

/** Handles an error from the chain through a [Completable] built with the data. */
class PairErrorFunction(
    private val data: Pair<MethodCall, MethodChannel.Result>,
) : Function<Any, Any> {
    /**
     * Input must be a Throwable; any other value fails the cast.
     */
    override fun apply(throwable: Any): Any =
        Completable.create(ChannelErrorNameWriter3(data, throwable as Throwable))
            .onErrorComplete()
}
