/*
 * Reads the Flutter call's arguments as a String and emits it as a Single.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelStorageChannelBadArgumentsException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class StorageChannelHandler2(private val data: Pair<MethodCall, MethodChannel.Result>) : SingleOnSubscribe<String> {
    override fun subscribe(emitter: SingleEmitter<String>) {
        try {
            // If the arguments are null or not a String, the cast throws, and the catch turns that
            // into the bad-arguments exception.
            emitter.onSuccess(data.first.arguments as String)
        } catch (e: Exception) {
            // tryOnError skips the error if the subscriber has already disposed, instead of
            // sending it to the global handler.
            emitter.tryOnError(MainViewModelStorageChannelBadArgumentsException)
        }
    }
}
