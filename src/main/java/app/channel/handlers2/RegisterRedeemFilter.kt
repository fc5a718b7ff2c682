/*
 * Gates a Single-based handler on the registerRedeem method. The item must be a (MethodCall,
 * Result) pair, or apply throws ClassCastException. Because unmatched calls get never, a chain
 * using this filter never finishes for them.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.functions.Function

// Lets only "registerRedeem" calls through; any other call never emits.
object RegisterRedeemFilter : Function<Any, Single<Pair<MethodCall, MethodChannel.Result>>> {

  override fun apply(item: Any): Single<Pair<MethodCall, MethodChannel.Result>> {
    @Suppress("UNCHECKED_CAST")
    val pair = item as Pair<MethodCall, MethodChannel.Result>
    if ("registerRedeem" == (pair.first as MethodCall).method) {
      return Single.just(pair)
    } else {
      return Single.never<Pair<MethodCall, MethodChannel.Result>>()
    }
  }
}
