/*
 * Picks the message for a finished report. Success gives the submitted-successfully string and
 * Error gives the unknown-error string. Any other Result, such as Loading or Idle, returns
 * Single.never, so no message is emitted for it.
 */
package app.settings.viewmodel

import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Single
import io.reactivex.functions.Function

class ReportResultMessageMapper(private val viewModel: SettingsViewModel) : Function<Result<*>, Single<String>> {
    override fun apply(result: Result<*>): Single<String> {
        return when (result) {
            is Result.Success -> Single.just(viewModel.resources.getString(R.string.settings_report_successfully_submitted))
            is Result.Error -> Single.just(viewModel.resources.getString(R.string.error_unknown_error_occurred))
            else -> Single.never()
        }
    }
}
