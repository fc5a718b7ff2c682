/*
 * Routes Flutter method calls for a Flowable stream. The item must be a (MethodCall, Result) pair,
 * or apply throws ClassCastException. Unmatched calls finish at once instead of staying open, so
 * they leave no pending inner stream.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Flowable
import io.reactivex.functions.Function

// Lets only "handleDeepLink" calls through; any other call completes empty.
object DeepLinkRouteFunction : Function<Any, Flowable<Pair<MethodCall, MethodChannel.Result>>> {

  override fun apply(item: Any): Flowable<Pair<MethodCall, MethodChannel.Result>> {
    @Suppress("UNCHECKED_CAST")
    val pair = item as Pair<MethodCall, MethodChannel.Result>
    if ("handleDeepLink" == (pair.first as MethodCall).method) {
      return Flowable.just(pair)
    } else {
      return Flowable.empty<Pair<MethodCall, MethodChannel.Result>>()
    }
  }
}
