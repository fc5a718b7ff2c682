package app.errors.primary

import io.reactivex.functions.Consumer

/**
 * A function that reports errors from the registration flow to PlayFab.
 */
internal class ReportRegistrationErrorConsumer(
  private val viewModel: RedeemPointsViewModel
) : Consumer<Throwable> {

  /**
   * Shares its event name with ReportErrorAlertConsumer; the message prefix tells the two sources
   * apart.
   */
  override fun accept(thrown: Throwable) {
    viewModel.playFabInteractor.reportEvent(
        "error_crypto_registration_view_model",
        "registerFlowable.doOnError=$thrown"
    )
  }

}
