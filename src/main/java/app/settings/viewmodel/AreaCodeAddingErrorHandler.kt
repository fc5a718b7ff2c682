/*
 * Reports a failure of the area-code adding stream to analytics as a settings view model error
 * event that carries the throwable's text.
 */
package app.settings.viewmodel

import app.settings.viewmodel.SettingsViewModel
import io.reactivex.functions.Consumer

class AreaCodeAddingErrorHandler(
    private val viewModel: SettingsViewModel,
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.analytics().reportEvent(
            "error_settings_view_model",
            "processAreaCodeAddingFlowable.doOnError=$error",
        )
    }
}
