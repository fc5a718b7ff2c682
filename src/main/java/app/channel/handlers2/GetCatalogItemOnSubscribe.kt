/*
 * Replies to a pending Flutter call by passing the stored arguments map to result.success, then
 * completes. A throw from success is reported as a fixed catalog-item write exception through
 * tryOnError.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteGetCatalogItemMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class GetCatalogItemOnSubscribe(
  private val result: MethodChannel.Result,
  private val arguments: Map<String, Any?>
) : CompletableOnSubscribe {

  override fun subscribe(emitter: CompletableEmitter) {
    try {
      result.success(arguments)
      emitter.onComplete()
    } catch (ex: Exception) {
      emitter.tryOnError(MainViewModelUnableToWriteGetCatalogItemMethodException)
    }
  }
}
