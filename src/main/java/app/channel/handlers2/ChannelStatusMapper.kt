package app.channel.handlers2

import app.intent.methodCallEvents
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

object ChannelStatusMapper : Function<MethodChannel, ObservableSource<MethodCall>> {

  override fun apply(
    methodChannel: MethodChannel
  ): ObservableSource<MethodCall> {
    // Each channel becomes its stream of incoming method calls.
    return methodChannel.methodCallEvents()
  }
}
