package app.errors.fallback

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.gyft.GyftInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Koin supplies both interactors through inject when they are first read.
 */
class GyftRegistrationViewModel(private val application: Application) : AndroidViewModel(application), KoinComponent {

    /**
     * Public because the mappers and reporters reach it through this view model.
     */
    val gyftInteractor: GyftInteractor by inject()

    val playFabInteractor: PlayFabInteractor by inject()
    private val registrationSubject: f.b.e0.b_2<UserRedeemPointsRegistration> = f.b.e0.b_2()

    // Shared stream of registration results for the latest submitted registration.
    internal val registrationResult: f.b.g_2<Result<Unit>> = registrationSubject
        .g(f.b.a.LATEST)
        .E(RegistrationMapper(this))
        .y()
        .v(1)
        .H()
        .also { registrationResult: f.b.g_2<Result<Unit>> ->
            registrationResult.F(ResultToErrorMapper(this))
            // also returns its receiver, so the streams built here are dropped and
            // registrationResult stays the shared stream.
            registrationResult.j(IsSuccessPredicate).p(ResultToUnitMapper)
        }
}
