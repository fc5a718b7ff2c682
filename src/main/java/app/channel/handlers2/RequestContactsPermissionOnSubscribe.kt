/*
 * Answers a pending contacts-permission call with a null success, then completes. A throw from
 * success is reported as a fixed write exception through tryOnError, which drops it if the
 * subscriber is already disposed.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteRequestContactsPermissionMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class RequestContactsPermissionOnSubscribe(private val result: MethodChannel.Result) : CompletableOnSubscribe {

  override fun subscribe(emitter: CompletableEmitter) {
    try {
      result.success(null)
      emitter.onComplete()
    } catch (ex: Exception) {
      emitter.tryOnError(MainViewModelUnableToWriteRequestContactsPermissionMethodException)
    }
  }
}
