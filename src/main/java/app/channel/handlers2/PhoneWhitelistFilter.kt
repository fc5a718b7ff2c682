package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Filters only is phone whitelisted actions.
 */
object PhoneWhitelistFilter :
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
        // The match on "isPhoneWhitelisted" is exact and case-sensitive. Any other call, or a null
        // method, maps to a Single that never emits, leaving its result to other handlers.
        return if (pair.first.method == "isPhoneWhitelisted") {
            Single.just(pair)
        } else {
            Single.never()
        }
    }
}
