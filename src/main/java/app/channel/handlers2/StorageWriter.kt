/*
 * Answers a Dart call by sending success with no value on the Result in data, then completes. If
 * that reply throws, the stream fails with a fixed storage-write exception object instead.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class StorageWriter(
  private val data: Pair<(Boolean) -> Unit, MethodChannel.Result>
) : CompletableOnSubscribe {

  override fun subscribe(
    emitter: CompletableEmitter
  ) {
    try {
      // Answer the Dart call without a value.
      data.second.success(null)
      emitter.onComplete()
    } catch (e: Exception) {
      // Fail with the storage write error.
      val storageException = MainViewModelUnableToWriteStorageMethodException
      // The caught exception is discarded; downstream sees only this shared object, never the
      // original cause or message.
      emitter.onError(storageException)
    }
  }
}
