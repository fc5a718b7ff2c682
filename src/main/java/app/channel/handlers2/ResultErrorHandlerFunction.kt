package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

/** Handles an error from the chain through a [Completable] built with the result. */
class ResultErrorHandlerFunction(
    private val result: MethodChannel.Result,
) : Function<Throwable, Completable> {
    /**
     * Input must be a Throwable; any other value fails the cast.
     */
    override fun apply(throwable: Throwable): Completable = Completable.create(StringErrorResultEmitter(result, throwable as Throwable))
        .onErrorComplete()
}
