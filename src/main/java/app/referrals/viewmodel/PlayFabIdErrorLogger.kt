/*
 * Reports a failed lookup of an associated id as an error event through playFabInteractor, with
 * the throwable text. The stream itself is not changed.
 */
package app.referrals.viewmodel

import io.reactivex.functions.Consumer as e_2

class PlayFabIdErrorLogger(val viewModel: ReferralsViewModel) : e_2<Throwable> {

    override fun accept(t: Throwable) {

        viewModel.playFabInteractor.reportEvent(
                "error_referrals_view_model",
                "associatedPlayFabIdFlowable.doOnError=$t")
    }
}
