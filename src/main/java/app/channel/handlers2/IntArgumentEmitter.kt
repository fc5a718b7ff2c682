/*
 * Emits the method call's arguments as an Int, or signals
 * MainViewModelStorageChannelBadArgumentsException when they cannot be cast.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelStorageChannelBadArgumentsException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class IntArgumentEmitter(private val data: Pair<MethodCall, MethodChannel.Result>) : SingleOnSubscribe<Int> {

    override fun subscribe(t: SingleEmitter<Int>) {
        try {
            // A null or non-Int argument makes this cast throw, which the catch below turns into
            // the error.
            val call = data.first.arguments as Int
            t.onSuccess(call)
        } catch (e: Exception) {
            t.onError(MainViewModelStorageChannelBadArgumentsException)
        }
    }
}
