/*
 * When subscribed, emits the call's arguments cast to String as the Single's value.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelAssociationsBadMethodArgumentsException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class StringResultEmitter (private val data : Pair<MethodCall, Result>) : SingleOnSubscribe<String> {

    override fun subscribe(
        em : SingleEmitter<String>
    ) {

        try {

            val data1 : String =

                data.first.arguments as String

            // emitter success
            em.onSuccess(data1)
        }
        catch (ex : Exception) {

            // A failed cast, including null arguments, is rethrown rather than sent to onError;
            // Single.create catches the throw and routes it to the subscriber's error path.
            throw MainViewModelAssociationsBadMethodArgumentsException
        }
    }
}
