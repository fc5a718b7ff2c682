/*
 * Lets a call/result Pair through only when the call's method is "finishOnboarding".
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single
import io.reactivex.functions.Function

// f.b.a0.f
object OnboardingFilter : Function<Pair<MethodCall, MethodChannel.Result>, Single<Pair<MethodCall, MethodChannel.Result>>> {
    @Throws(Exception::class)
    override fun apply(value: Pair<MethodCall, MethodChannel.Result>): Single<Pair<MethodCall, MethodChannel.Result>> = value.run {
        if ("finishOnboarding" == (first as MethodCall).method) {
            // Re-emits the same Pair, so downstream still has both the call and its Result.
            Single.just(this)
        } else {
            // Other methods get a Single that never signals, so they end here without any reply.
            Single.never()
        }
    }
}
