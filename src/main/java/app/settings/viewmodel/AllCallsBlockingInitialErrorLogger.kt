/*
 * Reports an error from the all-calls-blocking initial-value stream: the item is cast to Throwable
 * and sent to viewModel.analytics.reportEvent.
 */
package app.settings.viewmodel

import io.reactivex.functions.Consumer

class AllCallsBlockingInitialErrorLogger(
    private val viewModel: SettingsViewModel
) : Consumer<Any> {
    override fun accept(t: Any) {
        // doOnError only passes Throwables, so this cast always succeeds in that role.
        val throwable = t as Throwable
        viewModel.analytics.reportEvent(
            "error_settings_view_model",
            "allCallsBlockingInitialValueFlowable.doOnError=" + throwable)
    }
}
