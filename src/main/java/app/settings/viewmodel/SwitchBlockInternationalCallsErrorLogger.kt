/*
 * Reports an error from the international-calls switch stream to viewModel.analytics, naming that
 * stream in the message.
 */
package app.settings.viewmodel

import io.reactivex.functions.Consumer

class SwitchBlockInternationalCallsErrorLogger(
    private val viewModel: SettingsViewModel
) : Consumer<Any> {
    override fun accept(t: Any) {
        val throwable = t as Throwable
        viewModel.analytics.reportEvent(
            "error_settings_view_model",
            "switchBlockInternationalCallsFlowable.doOnError=" + throwable)
    }
}
