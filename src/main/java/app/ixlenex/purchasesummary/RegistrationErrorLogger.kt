/*
 * Reports errors from the registration list stream as an event through the PlayFab interactor.
 */
package app.ixlenex.purchasesummary

import io.reactivex.functions.Consumer as e_2

class RegistrationErrorLogger(private val viewModel: GyftPurchaseSummaryViewModel) : e_2<Throwable> {
    /**
     * Reaching playFabInteractor triggers its lazy Koin lookup the first time it is used.
     */
    override fun accept(exception: Throwable) {
        viewModel
                .playFabInteractor
                .reportEvent("error_gyft_purchase_summary_view_model", "registrationListFlowable.doOnError=$exception")
    }
}
