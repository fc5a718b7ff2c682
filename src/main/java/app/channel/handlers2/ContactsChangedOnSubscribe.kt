/*
 * Invokes contactsChanged on the Flutter channel with no arguments and no reply callback, then
 * completes. A throw becomes a fixed write exception through tryOnError, which drops it if the
 * subscriber is already disposed.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class ContactsChangedOnSubscribe(private val methodChannel: MethodChannel) : CompletableOnSubscribe {

  override fun subscribe(emitter: CompletableEmitter) {
    try {
      methodChannel.invokeMethod("contactsChanged", null, null)
      emitter.onComplete()
    } catch (ex: Exception) {
      emitter.tryOnError(MainViewModelUnableToWriteMethodChannelException)
    }
  }
}
