/*
 * Reports each error to the PlayFab interactor as an "error_referrals_view_model" event whose text
 * includes the throwable's string form.
 */
package app.referrals.viewmodel

import io.reactivex.functions.Consumer

internal class ErrorLogger(private val viewModel: ReferralsViewModel) : Consumer<Throwable> {

  @Throws(Exception::class)
  override fun accept(throwable: Throwable) {
    viewModel.playFabInteractor.reportEvent(
        "error_referrals_view_model",
        "processNonAssociatedInvitationFlowable.doOnError=$throwable")
  }
}
