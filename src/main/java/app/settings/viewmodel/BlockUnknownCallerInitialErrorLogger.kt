/*
 * Reports a failure of the unknown-caller initial-value stream to viewModel.analytics, tagging the
 * message with that stream's name.
 */
package app.settings.viewmodel

import io.reactivex.functions.Consumer

class BlockUnknownCallerInitialErrorLogger(
    private val viewModel: SettingsViewModel
) : Consumer<Any> {
    override fun accept(t: Any) {
        // doOnError supplies only Throwables, so this cast holds.
        val throwable = t as Throwable
        viewModel.analytics.reportEvent(
            "error_settings_view_model",
            "blockUnknownCallerInitialValueFlowable.doOnError=" + throwable)
    }
}
