/*
 * Reads the "number" and "message" arguments of a Flutter call and emits them as a pair of
 * strings. On any bad argument it emits a fixed bad-arguments exception.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelVoteChannelBadArgumentsException
import io.flutter.plugin.common.MethodCall
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import kotlin.Pair

class VoteEmitter(private val data: Pair<MethodCall, *>) :
    SingleOnSubscribe<Pair<String, String>> {

    override fun subscribe(emitter: SingleEmitter<Pair<String, String>>) {
        try {
            // Non-map arguments, a missing key or a non-string value all make a cast throw, and
            // the catch turns that into the bad-arguments error.
            data.first.arguments.let { args ->
                with(args as Map<*, *>) {
                    val phoneNumber = this["number"] as String
                    val message = this["message"] as String
                    Pair(phoneNumber, message)
                }
            }.run(emitter::onSuccess)
        } catch (ex: Exception) {
            emitter.onError(MainViewModelVoteChannelBadArgumentsException)
        }
    }

}
