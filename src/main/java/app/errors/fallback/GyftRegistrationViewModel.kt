/*
 * Each registration pushed into the subject becomes a Result stream built by RegistrationMapper,
 * and switchMap drops the stream of an older registration once a newer one arrives. The result
 * stream is shared, replays its latest result to later subscribers and connects on its first
 * subscriber. The mapper and reporter classes read the Koin-injected interactors through this view
 * model.
 */
package app.errors.fallback

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.gyft.GyftInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import org.koin.core.KoinComponent
import org.koin.core.inject

class GyftRegistrationViewModel(internal val application: Application) : AndroidViewModel(application), KoinComponent {

    val gyftInteractor: GyftInteractor by inject()

    val playFabInteractor: PlayFabInteractor by inject()
    private val registrationSubject: PublishSubject<UserRedeemPointsRegistration> = PublishSubject.create()

    /**
     * A PublishSubject keeps nothing, so registrations submitted before registrationResult has its
     * first subscriber are never processed.
     */
    fun submitRegistration(registration: UserRedeemPointsRegistration) {
        registrationSubject.onNext(registration)
    }

    // Shared stream of registration results for the latest submitted registration.
    internal val registrationResult: Flowable<Result<Unit>> = registrationSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .switchMap(RegistrationMapper(this))
        .share()
        .replay(1)
        .autoConnect()
        .also { registrationResult: Flowable<Result<Unit>> ->
            registrationResult.switchMapSingle(ResultToErrorMapper(this))
            registrationResult.filter(IsSuccessPredicate).map(ResultToUnitMapper)
        }
}
