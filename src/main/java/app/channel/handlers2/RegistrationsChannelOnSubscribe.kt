/*
 * Creates the registrations MethodChannel on the Dart executor of the repository's Flutter engine
 * and emits it. Errors during construction, including reading the engine, are emitted as they are
 * rather than replaced.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class RegistrationsChannelOnSubscribe(private val repository: ChannelViewModel) : SingleOnSubscribe<MethodChannel> {

  override fun subscribe(emitter: SingleEmitter<MethodChannel>) {
    try {
      val methodChannel = MethodChannel(repository.flutterEngine.dartExecutor, "com.norratra.gabrielrobocallblocker/registrations")
      emitter.onSuccess(methodChannel)
    } catch (ex: Exception) {
      emitter.onError(ex)
    }
  }
}
