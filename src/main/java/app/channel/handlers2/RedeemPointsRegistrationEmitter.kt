/*
 * Builds a UserRedeemPointsRegistration from the method call's arguments and emits it through
 * Single.create.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelBadStorageMethodArgumentsException
import io.flutter.plugin.common.MethodCall as f_2
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class RedeemPointsRegistrationEmitter(
    private val data: Pair<*, *>
) : SingleOnSubscribe<UserRedeemPointsRegistration> {

    override fun subscribe(
        emitter: SingleEmitter<UserRedeemPointsRegistration>
    ) {
        // (data.first as f_2).arguments must be a String; the other three fields stay null.
        try {
            emitter.onSuccess(
                UserRedeemPointsRegistration((data.first as f_2).arguments as String, null, null, null)
            )
        } catch (e: Exception) {
            // A missing or non-String argument makes the cast throw. This rethrows
            // MainViewModelBadStorageMethodArgumentsException from subscribe, and Single.create
            // catches it and passes it downstream as the error.
            throw MainViewModelBadStorageMethodArgumentsException
        }
    }
}
