/*
 * Reads the Flutter call's arguments as one string and emits it to the Single's subscriber.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToParseAddFavoriteCallArgumentsException
import io.flutter.plugin.common.MethodCall
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class FavoriteCallParser(val data: Pair<*, *>) : SingleOnSubscribe<String> {
    override fun subscribe(emitter: SingleEmitter<String>) {
        try {
            emitter.onSuccess((data.first as MethodCall).arguments as String)
        } catch (exception: Exception) {
            // Null or non-String arguments, or a pair not holding a MethodCall, all end here as
            // this one fixed exception.
            emitter.onError(MainViewModelUnableToParseAddFavoriteCallArgumentsException)
        }
    }
}
