/*
 * Maps each registration Result to a Single that shows an error message for Error results and
 * otherwise never emits.
 */
package app.errors.primary

import app.ixlenex.registration.ErrorMessageSingle
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Handles the flow to display the user registration error.
 */
internal class ShowRegistrationErrorFunction(
  private val viewModel: RedeemPointsViewModel
) : Function<Result<Unit>, SingleSource<*>> {

  /**
   * Failures while showing the message are reported, then replaced by never so they cannot
   * terminate the outer flatMapSingle stream.
   */
  override fun apply(registerResult: Result<Unit>): SingleSource<*> =
    if (registerResult is Result.Error) Single.create(
        ErrorMessageSingle(registerResult.throwable, viewModel)
    )
          .doOnError(ReportErrorAlertConsumer(viewModel))
          .onErrorResumeNext(Single.never()) else Single.never<Any>()

}
