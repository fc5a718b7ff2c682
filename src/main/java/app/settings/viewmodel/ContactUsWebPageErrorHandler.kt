/*
 * Reports errors from the stream that opens the contact-us web page to analytics as a settings
 * view model error event.
 */
package app.settings.viewmodel

import io.reactivex.functions.Consumer

class ContactUsWebPageErrorHandler(
    private val viewModel: SettingsViewModel,
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.analytics().reportEvent(
            "error_settings_view_model",
            "processContactUsWebPageOpeningFlowable.doOnError=$error",
        )
    }
}
