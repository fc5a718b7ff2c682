package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Filters only rate unsafe actions.
 */
object RateUnsafeFilter :
    Function<Pair<MethodCall, MethodChannel.Result>, Single<Pair<MethodCall, MethodChannel.Result>>> {

    /**
     * Passes the channel data on if its method matches.
     *
     * @param pair of channel data.
     * @return Single of the pair if the method matches, otherwise a single
     *         that never emits.
     */
    @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun apply(
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        pair: Pair<MethodCall, MethodChannel.Result>,
    ): Single<Pair<MethodCall, MethodChannel.Result>> {
        // The method name must equal "rateUnsafe" exactly. Otherwise the Single never emits, so
        // this flow neither replies to nor errors on calls meant for other handlers.
        return if (pair.first.method == "rateUnsafe") {
            Single.just(pair)
        } else {
            Single.never()
        }
    }
}
