/*
 * Reads a method call's string argument and emits it from a Single, failing with the
 * bad-storage-arguments error when it cannot.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelBadStorageMethodArgumentsException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import kotlin.Pair

internal class BadStorageArgumentsEmitter(
    private val data: Pair<*, Result>
) : SingleOnSubscribe<String> {

    override fun subscribe(
        emitter: SingleEmitter<String>
    ) {
        // A first element that is not a MethodCall, or arguments that are null or not a String,
        // fall to the catch.
        try {
            val methodCallEventsInstance =
                data.first as MethodCall

            val arguments =
                methodCallEventsInstance.arguments as String

            emitter.onSuccess(arguments)
        } catch (e: Exception) {
            // This throws instead of calling emitter.onError. Single.create passes an exception
            // thrown from subscribe to the subscriber as an error.
            throw MainViewModelBadStorageMethodArgumentsException
        }
    }

}
