package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelAssociationsBadMethodArgumentsException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Emits the getAssociation call's argument, the phone number, as a String. A null or non-String
 * argument fails with MainViewModelAssociationsBadMethodArgumentsException.
 */
class AssociationsSource(
    private val data: Pair<MethodCall, MethodChannel.Result>
) : SingleOnSubscribe<String> {

    override fun subscribe(emitter: SingleEmitter<String>) {
        try {
            emitter.onSuccess(data.first.arguments as String)
        } catch (e: Exception) {
            emitter.onError(MainViewModelAssociationsBadMethodArgumentsException)
        }
    }
}
