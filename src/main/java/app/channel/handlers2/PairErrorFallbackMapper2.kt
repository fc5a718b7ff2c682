package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * Maps error to an upstream fallback pair.
 */
class PairErrorFallbackMapper2(
    private val data: Pair<MethodCall, MethodChannel.Result>
) : Function<Throwable, Completable> {

    /**
     * Applies this function to the given argument.
     *
     * @param error to inform about.
     * @return Storage data drop flow.
     */
    override fun apply(
        error: Throwable,
    ): Completable {
        // A Completable turned into a Flowable emits no items, so the error is replaced by
        // whatever StorageDataDropEmitter signals, never by a fallback pair.
        return Completable.create(
            StorageDataDropEmitter(
                data,
                error,
            )
        )
    }
}
