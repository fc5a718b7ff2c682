/*
 * Maps a MethodChannel to its stream of incoming calls, each paired with its MethodChannel.Result,
 * using the methodCallEvents extension.
 */
package app.channel.handlers2

import app.intent.methodCallEvents
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Flowable
import io.reactivex.functions.Function

object ChannelStatusMapper : Function<MethodChannel, Flowable<Pair<MethodCall, MethodChannel.Result>>> {

  override fun apply(
    methodChannel: MethodChannel
  ): Flowable<Pair<MethodCall, MethodChannel.Result>> {
    return methodChannel.methodCallEvents()
  }
}
