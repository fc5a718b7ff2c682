/*
 * Gates the handler that switches private-call blocking. The input is already typed as a
 * (MethodCall, Result) pair, so no unchecked cast is needed. Since unmatched calls get never,
 * nothing downstream runs or completes for them.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.functions.Function

// Lets only "switchBlockPrivateCallsEnabled" calls through; any other call never emits.
object SwitchBlockPrivateCallsFilter : Function<Pair<MethodCall, MethodChannel.Result>, Single<Pair<MethodCall, MethodChannel.Result>>> {

  override fun apply(item: Pair<MethodCall, MethodChannel.Result>): Single<Pair<MethodCall, MethodChannel.Result>> {
    val pair = item
    if ("switchBlockPrivateCallsEnabled" == (pair.first as MethodCall).method) {
      return Single.just(pair)
    } else {
      return Single.never<Pair<MethodCall, MethodChannel.Result>>()
    }
  }
}
