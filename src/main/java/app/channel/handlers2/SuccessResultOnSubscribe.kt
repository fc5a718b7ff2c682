/*
 * Answers the Flutter call held in the pair's second slot with a null success, then completes. A
 * wrong type in that slot, or a throw from success, becomes a fixed write exception through
 * tryOnError.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class SuccessResultOnSubscribe(private val data: Pair<*, *>) : CompletableOnSubscribe {

  override fun subscribe(emitter: CompletableEmitter) {
    try {
      (data.second as MethodChannel.Result).success(null)
      emitter.onComplete()
    } catch (ex: Exception) {
      emitter.tryOnError(MainViewModelUnableToWriteMethodChannelException)
    }
  }
}
