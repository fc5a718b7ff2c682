package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * Maps an error to a flow created by [StorageErrorTextWriter].
 */
class PairErrorFlowMapper(
    private val data: Pair<MethodCall, MethodChannel.Result>
) : Function<Throwable, Completable> {

    /**
     * Applies this function to the given argument.
     *
     * @param error to inform about.
     * @return Storage error text writer flow.
     */
    override fun apply(
        error: Throwable,
    ): Completable {
        // No pair is ever emitted here. The Flowable only completes or errors, as
        // StorageErrorTextWriter decides after handling the stored data and error.
        return Completable.create(
            StorageErrorTextWriter(
                data,
                error,
            )
        )
    }
}
