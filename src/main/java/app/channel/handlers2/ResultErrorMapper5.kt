package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * Maps an error to a response write flow.
 */
class ResultErrorMapper5(
    private val result: MethodChannel.Result
) : Function<Throwable, Flowable<Any>> {

    /**
     * Applies this function to the given argument.
     *
     * @param error to emit.
     * @return Flow created by [WriteRequestDrawOverlaysPermission].
     */
    override fun apply(error: Throwable): Flowable<Any> {
        // The returned Flowable never emits items. It ends when the Completable ends, so the
        // error's outcome is whatever WriteRequestDrawOverlaysPermission does with it.
        return Completable.create(
            WriteRequestDrawOverlaysPermission(
                result,
                error,
            )
        ).toFlowable()
    }
}
