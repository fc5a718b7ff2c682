package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

/** Handles an error from the chain through a [Completable] built with the data. */
class PairErrorRecoveryFunction(
    private val data: Pair<MethodCall, MethodChannel.Result>,
) : Function<Throwable, Completable> {
    /**
     * Input must be a Throwable; any other value fails the cast.
     */
    override fun apply(throwable: Throwable): Completable =
        Completable.create(WriteStorageMessage(data, throwable as Throwable)).onErrorComplete()
}
