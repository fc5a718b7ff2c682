/*
 * Reads the vote arguments from the Pair's MethodCall and emits them as (number, callLogId).
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelVoteChannelBadArgumentsException
import io.flutter.plugin.common.MethodCall
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

// f.b.v
class VoteChannelOnSubscribe(private val data: Pair<*, *>) : SingleOnSubscribe<Pair<String, String?>> {

    override fun subscribe(emitter: SingleEmitter<Pair<String, String?>>) {
        try {
            val arguments = (data.first as MethodCall).arguments as Map<*, *>
            // A missing or non-String number throws here and becomes the bad-arguments error
            // below.
            val number = arguments["number"] as String
            // callLogId is optional and becomes null when missing or not a String. For example,
            // {"number": "123", "callLogId": 7} yields ("123", null).
            val callLogId = arguments["callLogId"] as? String
            emitter.onSuccess(Pair(number, callLogId))
        }
        catch (exception: Exception) {
            emitter.onError(MainViewModelVoteChannelBadArgumentsException)
        }
    }
}
