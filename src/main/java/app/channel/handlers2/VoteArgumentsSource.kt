/*
 * Single source that emits the call's arguments as a String.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelVoteChannelBadArgumentsException
import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class VoteArgumentsSource(
    private val data: Pair<MethodCall, MethodChannel.Result>,
) : SingleOnSubscribe<String> {

    override fun subscribe(emitter: SingleEmitter<String>) {
        try {
            // The cast fails for null and for any non-string argument, such as a map or a number.
            emitter.onSuccess(
                data.first.arguments as String,
            )
        } catch (e: Exception) {
            // The failure goes to onError as one fixed bad-arguments exception, without its cause.
            emitter.onError(
                MainViewModelVoteChannelBadArgumentsException,
            )
        }
    }
}
