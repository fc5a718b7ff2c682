/*
 * Lets a call and result pair through unchanged only when the method is "isOnboardingFinished".
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.functions.Function

internal object OnboardingFinishedFilter : Function<Pair<MethodCall, MethodChannel.Result>, Single<Pair<MethodCall, MethodChannel.Result>>> {

    override fun apply(t: Pair<MethodCall, MethodChannel.Result>): Single<Pair<MethodCall, MethodChannel.Result>> {
        val pair = t as Pair<MethodCall, MethodChannel.Result>
        val data = pair

        // Other methods map to Single.never, which neither succeeds nor errors, so a flatMap
        // downstream drops them without replying on the channel.
        return if (data.first.method == "isOnboardingFinished") {
            Single.just(data)
        } else {
            Single.never()
        }
    }
}
