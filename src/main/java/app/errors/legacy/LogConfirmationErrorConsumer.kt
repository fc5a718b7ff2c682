/*
 * Reports a failed confirmation attempt as an event through the PlayFab interactor, with the
 * throwable's text in the message, before ErrorMapper turns it into a result.
 */
package app.errors.legacy

import io.reactivex.functions.Consumer

class LogConfirmationErrorConsumer(
    private val viewModel: GyftConfirmationViewModel
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        viewModel.playFabInteractor
            .reportEvent("error_gyft_purchase_confirmation_view_model",
                "confirmationProcessFlowable.doOnError=$throwable")
    }
}
