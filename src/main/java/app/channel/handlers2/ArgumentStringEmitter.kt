/*
 * Reads a method call's arguments as one string and emits it; any failure becomes a single fixed
 * parse exception, and the original error is dropped.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToParsePurchaseMethodArgumentsException
import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ArgumentStringEmitter(private val data: Pair<MethodCall, MethodChannel.Result>)
    : SingleOnSubscribe<String> {
    override fun subscribe(emitter: SingleEmitter<String>) {
        try {
            // Null or non-String arguments make the cast throw (for example, an Int 5 gives a
            // ClassCastException), so the catch handles them.
            emitter.onSuccess(data.first.arguments as String)
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToParsePurchaseMethodArgumentsException)
        }
    }
}
