/*
 * Reports a failed registration stream through the view model's playFabInteractor, sending the
 * throwable's text under a fixed event name.
 */
package app.errors.fallback

import io.reactivex.functions.Consumer

internal class RegisterErrorReporter(private val viewModel: GyftRegistrationViewModel) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        viewModel.playFabInteractor.reportEvent(
            "error_gyft_registration_view_model",
            "registerFlowable.doOnError=$throwable"
        )
    }
}
