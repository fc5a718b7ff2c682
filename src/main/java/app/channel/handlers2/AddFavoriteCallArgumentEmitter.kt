/*
 * Reads the string argument of a Flutter method call and emits it through a Single, so the value
 * can feed the favourite-call steps that follow.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToParseAddFavoriteCallArgumentsException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import kotlin.Pair

internal class AddFavoriteCallArgumentEmitter(
    private val data: Pair<*, Result>
) : SingleOnSubscribe<String> {

    override fun subscribe(
        emitter: SingleEmitter<String>
    ) {
        // Both casts sit inside the try. So a first element that is not a MethodCall, or arguments
        // that are null or not a String, end as the fixed parse error rather than a cast
        // exception.
        try {
            val methodCallEventsInstance =
                data.first as MethodCall

            val addCallArgument =
                methodCallEventsInstance.arguments as String

            emitter.onSuccess(addCallArgument)
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToParseAddFavoriteCallArgumentsException)
        }
    }

}
