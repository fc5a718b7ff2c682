/*
 * Reports an error from the all-calls-blocking processing stream to viewModel.analytics under the
 * shared settings error event name.
 */
package app.settings.viewmodel

import io.reactivex.functions.Consumer

class ProcessAllCallsBlockingErrorLogger(
    private val viewModel: SettingsViewModel
) : Consumer<Any> {
    override fun accept(t: Any) {
        val throwable = t as Throwable
        viewModel.analytics.reportEvent(
            "error_settings_view_model",
            "processAllCallsBlockingFlowable.doOnError=" + throwable)
    }
}
