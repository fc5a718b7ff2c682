/*
 * Reads the call's argument as a String and emits it; a missing or non-string argument signals
 * MainViewModelVoteChannelBadArgumentsException instead.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelVoteChannelBadArgumentsException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class VoteArgumentEmitter(private val data: Pair<MethodCall, MethodChannel.Result>) : SingleOnSubscribe<String> {

    override fun subscribe(t: SingleEmitter<String>) {
        try {
            // The cast failure and its error reach VoteFlowMapper's error handler like any later
            // error in that chain.
            val audioReference = data.first.arguments as String
            t.onSuccess(audioReference)
        } catch (e: Exception) {
            t.onError(MainViewModelVoteChannelBadArgumentsException)
        }
    }
}
