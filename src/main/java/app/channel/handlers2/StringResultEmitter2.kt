/*
 * Emits the method call's arguments as a String, after casting the pair's first element to the
 * Flutter MethodCall.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelBadStorageMethodArgumentsException
import io.flutter.plugin.common.MethodCall as f_2
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class StringResultEmitter2(
    private val data: Pair<*, *>
) : SingleOnSubscribe<String?> {

    override fun subscribe(
        emitter: SingleEmitter<String?>
    ) {
        try {
            emitter.onSuccess((data.first as f_2).arguments as String)
        } catch (e: Exception) {
            // A failed cast is rethrown as MainViewModelBadStorageMethodArgumentsException, which
            // Single.create delivers to the subscriber as an error.
            throw MainViewModelBadStorageMethodArgumentsException
        }
    }
}
