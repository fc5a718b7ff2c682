/*
 * Reports a failure in loading points or building the success UI through the PlayFab interactor,
 * after which that success single never finishes.
 */
package app.errors.legacy

import io.reactivex.functions.Consumer

class LogSuccessErrorConsumer(
    private val viewModel: GyftConfirmationViewModel
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        viewModel.playFabInteractor
            .reportEvent("error_gyft_purchase_confirmation_view_model",
                "successUiModelFlowable.doOnError=$throwable")
    }
}
