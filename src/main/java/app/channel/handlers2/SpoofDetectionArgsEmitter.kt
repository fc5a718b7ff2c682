/*
 * Pulls the phone and sharedGroupId strings out of a method call's map arguments and emits them as
 * a pair through a Single.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToParseSpoofDetectionCallArgumentsException
import io.reactivex.SingleEmitter as t
import io.flutter.plugin.common.MethodCall
import io.reactivex.SingleOnSubscribe

// Single source that emits spoof detection arguments or errors
class SpoofDetectionArgsEmitter(private val data: Pair<*, *>): SingleOnSubscribe<Pair<String, String>> {

    override fun subscribe(emitter: t<Pair<String, String>>) {
        // Arguments that are not a map, a missing key or a non-string value all make a cast throw.
        // Every malformed call therefore ends in the same parse exception.
        try {
            ((data
                .first as MethodCall)
                .arguments as Map<*, *>)
                .let { args ->
                    Pair(args["phone"] as String, args["sharedGroupId"] as String)
                }
                .apply(emitter::onSuccess)
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToParseSpoofDetectionCallArgumentsException)
        }
    }
}
