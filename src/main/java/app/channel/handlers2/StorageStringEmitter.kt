/*
 * Reads the call's arguments as a single String and emits it. When the arguments are not a String,
 * the Single fails with MainViewModelStorageChannelBadArgumentsException.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelStorageChannelBadArgumentsException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class StorageStringEmitter(val data : Pair<MethodCall, MethodChannel.Result>) : SingleOnSubscribe<String> {
    override fun subscribe(emitter: SingleEmitter<String>) {
        try {
            // The cast is to non-nullable String, so null arguments fail too. A map argument, for
            // example, also ends in the bad-arguments error.
            val string = data.first.arguments as String
            emitter.onSuccess(string)
        } catch (e: Exception) {
            emitter.onError(MainViewModelStorageChannelBadArgumentsException)
        }
    }
}
