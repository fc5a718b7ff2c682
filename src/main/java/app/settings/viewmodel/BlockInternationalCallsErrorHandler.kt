/*
 * Reports errors from the initial-value stream of the international-calls setting to analytics as
 * a settings view model error event.
 */
package app.settings.viewmodel

import io.reactivex.functions.Consumer

class BlockInternationalCallsErrorHandler(
    private val viewModel: SettingsViewModel,
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.analytics().reportEvent(
            "error_settings_view_model",
            "blockInternationalCallsInitialValueFlowable.doOnError=$error",
        )
    }
}
