/*
 * Replies to the pending location-permission call with success(null) and completes. If success
 * throws, a fixed location write exception is sent with tryOnError, so a disposed subscriber gets
 * nothing.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteRequestLocationPermissionMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class RequestLocationPermissionOnSubscribe(private val result: MethodChannel.Result) : CompletableOnSubscribe {

  override fun subscribe(emitter: CompletableEmitter) {
    try {
      result.success(null)
      emitter.onComplete()
    } catch (ex: Exception) {
      emitter.tryOnError(MainViewModelUnableToWriteRequestLocationPermissionMethodException)
    }
  }
}
