/*
 * Runs redeem points registration: each registration pushed into registrationSubject goes through
 * RedeemRegistrationFlow, and its Loading, Success or Error results feed
 * ShowRegistrationErrorFunction. Both helpers get this view model and read its interactors and
 * application from it.
 */
package app.errors.primary

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.redeem.RedeemInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * ViewModel for the Redeem Points service.
 */
class RedeemPointsViewModel(
  application: Application
) : AndroidViewModel(application), KoinComponent {

  /**
   * Koin resolves this lazily on first access.
   */
  val playFabInteractor: PlayFabInteractor by inject()
  val redeemInteractor: RedeemInteractor by inject()

  val app: Application = getApplication<Application>()

  // ErrorMessageSingle reads it under this name.
  internal val application: Application get() = app

  val registrationSubject: PublishSubject<UserRedeemPointsRegistration> = PublishSubject.create()

  /**
   * switchMap drops an unfinished registration when a new one arrives, and replay(1) with
   * autoConnect starts the chain on the first subscriber and hands later subscribers the latest
   * Result.
   */
  val registerFlowable: Flowable<Result<Unit>> = registrationSubject
      .toFlowable(BackpressureStrategy.LATEST)
      .switchMap(RedeemRegistrationFlow(this))
      .share()
      .replay(1)
      .autoConnect()

  private val showRegistrationErrorFlowable: Flowable<*> = registerFlowable
      .flatMapSingle(ShowRegistrationErrorFunction(this))

}
