/*
 * Reads a vote call's map arguments into a pair of the phone number and an optional call log id.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelVoteChannelBadArgumentsException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Accepts vote arguments.
 */
class VoteArgumentsSubscriber(
    private val data: Pair<MethodCall, MethodChannel.Result>
) : SingleOnSubscribe<Pair<String, String?>> {

    /**
     * Called when parsing vote arguments.
     *
     * @param source of an arguments single flow.
     *
     * On failure emits MainViewModelVoteChannelBadArgumentsException.
     */
    override fun subscribe(source: SingleEmitter<Pair<String, String?>>) {
        try {
            // Arguments that are not a map fail this cast and end in the catch.
            val arguments = data.first.arguments as Map<*, *>
            // A missing or non-String "number" throws, but "callLogId" falls back to null. For
            // example, {"number": "5550100", "callLogId": 7} yields Pair("5550100", null).
            source.onSuccess(
                Pair(
                    arguments["number"] as String,
                    arguments["callLogId"] as? String,
                )
            )
        } catch (exception: Exception) {
            // Every failure emits the same exception object, and the cause is dropped.
            source.onError(
                MainViewModelVoteChannelBadArgumentsException
            )
        }
    }
}
