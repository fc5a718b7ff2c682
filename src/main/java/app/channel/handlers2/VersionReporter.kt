/*
 * Starts from a fixed string, passes it with the call pair to VersionNameMapper, and on any error
 * switches to whatever ErrorToEmptyFallback builds for the same pair.
 */
package app.channel.handlers2

import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.functions.Function

object VersionReporter : Function<Pair<MethodCall, MethodChannel.Result>, Single<Unit>> {
    override fun apply(data: Pair<MethodCall, MethodChannel.Result>)
    = Single.just("2.0.0").flatMap(VersionNameMapper(data))
            .onErrorResumeNext(ErrorToEmptyFallback(data))
}
