/*
 * Builds a MethodChannel on the Flutter engine's Dart executor under a fixed name and emits it as
 * a Single, passing any construction exception to onError.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ChannelCreator(
  private val handlerContext: ChannelViewModel
) : SingleOnSubscribe<MethodChannel> {

  override fun subscribe(
    emitter: SingleEmitter<MethodChannel>
  ) {
    try {
      // A new channel is created on every subscription, so each subscriber gets its own instance.
      val databaseChannel = MethodChannel(
        handlerContext.flutterEngine.dartExecutor,
        "com.norratra.gabrielrobocallblocker/database"
      )
      emitter.onSuccess(databaseChannel)
    } catch (e: Exception) {
      emitter.onError(e)
    }
  }
}
