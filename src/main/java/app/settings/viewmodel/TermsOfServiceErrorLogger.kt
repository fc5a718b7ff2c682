/*
 * Reports an error from the terms-of-service page opening stream to viewModel.analytics under the
 * settings error event name.
 */
package app.settings.viewmodel

import io.reactivex.functions.Consumer

class TermsOfServiceErrorLogger(
    private val viewModel: SettingsViewModel
) : Consumer<Any> {
    override fun accept(t: Any) {
        val throwable = t as Throwable
        viewModel.analytics.reportEvent(
            "error_settings_view_model",
            "processTermsOfServiceWebPageOpeningFlowable.doOnError=" + throwable)
    }
}
