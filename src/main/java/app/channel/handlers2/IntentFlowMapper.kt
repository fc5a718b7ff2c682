package app.channel.handlers2

import android.content.Intent
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Maps an intent to a flow that first handles the data.
 */
class IntentFlowMapper(
    private val data: Pair<MethodCall, MethodChannel.Result>
) : Function<Intent, Single<Intent>> {
    /**
     * Applies this function to the given argument.
     *
     * @param intent to map.
     * @return Intent flow emitting after the data is handled.
     */
    override fun apply(
        intent: Intent
    ): Single<Intent> {
        // The data step must complete before the intent is passed on. If DataUnitMapper's
        // Completable errors, the intent is never emitted and the error propagates.
        return Single.just(Unit)
            .flatMapCompletable(
                DataUnitMapper(
                    data = data,
                )
            )
            .andThen(Single.just(intent))
    }
}
