package app.errors.primary

import io.reactivex.functions.Consumer

/**
 * A function that reports errors found while showing the registration error alert dialog to
 * PlayFab.
 */
internal class ReportErrorAlertConsumer(
  private val viewModel: RedeemPointsViewModel
) : Consumer<Throwable> {

  /**
   * The message prefix separates alert-dialog failures from registration failures logged under
   * this event name.
   */
  override fun accept(thrown: Throwable) {
    viewModel.playFabInteractor.reportEvent(
        "error_crypto_registration_view_model",
        "showErrorAlertDialogFlowable.doOnError=$thrown"
    )
  }

}
