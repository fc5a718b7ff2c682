/*
 * Reports errors from the selected-area-codes text stream to analytics as a settings view model
 * error event.
 */
package app.settings.viewmodel

import io.reactivex.functions.Consumer

class SelectedAreaCodesErrorHandler(
    private val viewModel: SettingsViewModel,
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.analytics().reportEvent(
            "error_settings_view_model",
            "selectedAreaCodesTextFlowable.doOnError=$error",
        )
    }
}
