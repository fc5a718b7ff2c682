/*
 * Reports errors from the report submission stream to analytics as a settings view model error
 * event with the throwable's text.
 */
package app.settings.viewmodel

import io.reactivex.functions.Consumer

class ReportSubmissionErrorHandler(
    private val viewModel: SettingsViewModel,
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.analytics().reportEvent(
            "error_settings_view_model",
            "processReportSubmissionFlowable.doOnError=$error",
        )
    }
}
