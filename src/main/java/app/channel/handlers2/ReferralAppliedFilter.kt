/*
 * Passes the pair through unchanged only for calls named isReferralApplied. For every other method
 * the Single never signals, so inside flatMap that item simply drops out without an error.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.functions.Function

object ReferralAppliedFilter : Function<Pair<MethodCall, MethodChannel.Result>, Single<Pair<MethodCall, MethodChannel.Result>>> {
    override fun apply(t: Pair<MethodCall, MethodChannel.Result>): Single<Pair<MethodCall, MethodChannel.Result>> {
        // Calls for other methods never emit
        return if ("isReferralApplied" == t.first.method) Single.just(t) else Single.never()
    }
}
