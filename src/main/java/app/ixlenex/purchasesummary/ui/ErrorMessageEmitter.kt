package app.ixlenex.purchasesummary.ui

import app.ixlenex.purchasesummary.GyftPurchaseSummaryViewModel
import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.ui.zallefen.redeempoints.gyftregistration.exception.GyftRegistrationInvalidEmailException
import f.b.b0.e.f.a.a_2
import f.b.t
import f.b.v

class ErrorMessageEmitter(
        private val throwable: Throwable,
        private val viewModel: GyftPurchaseSummaryViewModel
) : v<String> {

    override fun a(emitter: t<String>) {
        try {
            // Only the invalid-email exception gets its own message; everything else gets the
            // generic unknown-error string.
            val errorMessage = when (throwable) {
                is GyftRegistrationInvalidEmailException -> viewModel.application.getString(
                        R.string.error_please_enter_valid_email_address)
                else -> viewModel.application.getString(R.string.error_unknown_error_occurred)
            }
            (emitter as a_2<String>).b(errorMessage)
        } catch (error: Exception) {
            (emitter as a_2<String>).d(error)
        }
    }

}
