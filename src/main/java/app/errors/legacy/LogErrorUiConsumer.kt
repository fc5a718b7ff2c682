/*
 * Reports a failure while building the error UI model through the PlayFab interactor, using the
 * same event name as the other two loggers with its own message prefix.
 */
package app.errors.legacy

import io.reactivex.functions.Consumer

class LogErrorUiConsumer(
    private val viewModel: GyftConfirmationViewModel
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        viewModel.playFabInteractor
            .reportEvent("error_gyft_purchase_confirmation_view_model",
                "errorUiModelFlowable.doOnError=$throwable")
    }
}
