/*
 * Turns a Throwable into a user-facing message from the view model's application string resources
 * and emits it as the Single's success value.
 */
package app.ixlenex.purchasesummary.ui

import app.ixlenex.purchasesummary.GyftPurchaseSummaryViewModel
import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.ui.zallefen.redeempoints.gyftregistration.exception.GyftRegistrationInvalidEmailException
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

class ErrorMessageEmitter(
        private val throwable: Throwable,
        private val viewModel: GyftPurchaseSummaryViewModel
) : v<String> {

    override fun subscribe(emitter: t<String>) {
        try {
            // Only GyftRegistrationInvalidEmailException gets the valid-e-mail prompt; every other
            // Throwable gets the generic unknown-error string.
            val errorMessage = when (throwable) {
                is GyftRegistrationInvalidEmailException -> viewModel.application.getString(
                        R.string.error_please_enter_valid_email_address)
                else -> viewModel.application.getString(R.string.error_unknown_error_occurred)
            }
            emitter.onSuccess(errorMessage)
        } catch (error: Exception) {
            emitter.onError(error)
        }
    }

}
