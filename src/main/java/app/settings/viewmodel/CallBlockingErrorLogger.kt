/*
 * Reports an error from the call-blocking switch stream to viewModel.analytics under the shared
 * settings error event name.
 */
package app.settings.viewmodel

import io.reactivex.functions.Consumer

class CallBlockingErrorLogger(
    private val viewModel: SettingsViewModel
) : Consumer<Any> {
    override fun accept(t: Any) {
        val throwable = t as Throwable
        viewModel.analytics.reportEvent(
            "error_settings_view_model",
            "processCallBlockingFlowable.doOnError=" + throwable)
    }
}
