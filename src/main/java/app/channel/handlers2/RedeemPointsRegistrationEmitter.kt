package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelBadStorageMethodArgumentsException
import f.a.c.a.f_2

class RedeemPointsRegistrationEmitter(
    private val data: Pair<*, *>
) : f.b.v<UserRedeemPointsRegistration> {

    override fun a(
        emitter: f.b.t<UserRedeemPointsRegistration>
    ) {
        // (data.first as f_2).b must be a String; the other three fields stay null.
        try {
            (emitter as f.b.b0.e.f.a.a_2<UserRedeemPointsRegistration>).b(
                UserRedeemPointsRegistration((data.first as f_2).b as String, null, null, null)
            )
        } catch (e: Exception) {
            // Bad arguments are thrown as MainViewModelBadStorageMethodArgumentsException, not
            // passed to the emitter.
            throw MainViewModelBadStorageMethodArgumentsException
        }
    }
}
