/*
 * Reports an error from the call-blocking initial-value stream to viewModel.analytics, prefixed
 * with that stream's name.
 */
package app.settings.viewmodel

import io.reactivex.functions.Consumer

class CallBlockingInitialErrorLogger(
    private val viewModel: SettingsViewModel
) : Consumer<Any> {
    override fun accept(t: Any) {
        val throwable = t as Throwable
        viewModel.analytics.reportEvent(
            "error_settings_view_model",
            "callBlockingInitialValueFlowable.doOnError=" + throwable)
    }
}
