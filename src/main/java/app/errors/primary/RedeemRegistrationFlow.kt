/*
 * Turns one registration into a stream of Result values: email validation, then the opt-in insert,
 * with loading and error states folded into the stream.
 */
package app.errors.primary

import app.ixlenex.registration.RegistrationEmailValidator
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/**
 * Handles the flow to register a new user with the redeem points service.
 */
internal class RedeemRegistrationFlow(
  private val viewModel: RedeemPointsViewModel
) : Function<UserRedeemPointsRegistration, Flowable<Result<Unit>>> {

  override fun apply(registration: UserRedeemPointsRegistration): Flowable<Result<Unit>> {
    // insertOptIn only runs if the validator completes.
    val emailValidationCompletable = Completable.create(RegistrationEmailValidator(registration))
        .subscribeOn(Schedulers.io())
        .andThen(viewModel.redeemInteractor.insertOptIn(registration))
        .subscribeOn(Schedulers.computation())

    // A valid registration emits Loading then Success(Unit), and a failure emits Loading then
    // Error(e) after reporting it, so an error does not terminate registerFlowable.
    return emailValidationCompletable
        .andThen(Flowable.just<Result<Unit>>(Result.Success(Unit)))
        .startWith(Result.Loading)
        .doOnError(ReportRegistrationErrorConsumer(viewModel))
        .onErrorReturn { Result.Error(it) }
  }

}
