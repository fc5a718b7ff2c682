/*
 * Replies to the call held in the Pair with the registration's email, then completes.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

// f.b.e
class EmailWriteOnSubscribe(private val data: Pair<*, *>, private val registration: UserRedeemPointsRegistration) :
    CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        // The Pair's second element must be the channel Result. If the cast or success() throws,
        // the catch turns it into the storage write error.
        try {
            (data.second as MethodChannel.Result).success(registration.email)
            emitter.onComplete()
        }
        catch (exception: Exception) {
            // The caught exception is not attached, so subscribers see only this fixed error.
            emitter.onError(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
