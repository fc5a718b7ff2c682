package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Filters only get favorites protected count actions.
 */
object FavoritesCountFilter :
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
        // The method name must match exactly, including case. A null or different name gives a
        // Single that never emits, so this handler never touches another call's result.
        return if (pair.first.method == "getFavoritesProtectedCount") {
            Single.just(pair)
        } else {
            Single.never()
        }
    }
}
