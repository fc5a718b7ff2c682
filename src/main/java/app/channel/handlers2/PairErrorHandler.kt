package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * Handles errors for data.
 */
class PairErrorHandler(
    private val data: Pair<MethodCall, MethodChannel.Result>
) : Function<Throwable, Completable> {
    /**
     * Applies this function to the given argument.
     *
     * @param error to inform about.
     * @return Storage data string flow.
     */
    override fun apply(
        error: Throwable,
    ): Completable {
        // The Completable becomes a Flowable with no items. The error therefore ends in whatever
        // StorageDataStringEmitter signals, and no pair flows on downstream.
        return Completable.create(
            StorageDataStringEmitter(
                data,
                error,
            )
        )
    }
}
