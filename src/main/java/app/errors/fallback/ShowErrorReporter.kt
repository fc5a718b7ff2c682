/*
 * Reports a failure of the error-message Single through playFabInteractor, using the registration
 * event name but a different message prefix.
 */
package app.errors.fallback

import io.reactivex.functions.Consumer

internal class ShowErrorReporter(
    private val viewModel: GyftRegistrationViewModel
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        viewModel.playFabInteractor.reportEvent(
            "error_gyft_registration_view_model",
            "showErrorAlertDialogFlowable.doOnError=$throwable"
        )
    }
}
