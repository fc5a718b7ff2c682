/*
 * Emits a localized message for a registration failure. An invalid-email exception maps to the
 * enter-a-valid-email string, and any other throwable maps to the generic unknown-error string.
 */
package app.ixlenex.registration

import app.errors.primary.RedeemPointsViewModel
import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.ui.zallefen.redeempoints.gyftregistration.exception.GyftRegistrationInvalidEmailException
import com.norratra.GabrielRobocallBlocker.ui.zallefen.redeempoints.gyftregistration.exception.GyftRegistrationInvalidErrorMessageException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ErrorMessageSingle(
    private val throwable: Throwable,
    private val helper: RedeemPointsViewModel
) : SingleOnSubscribe<String> {

    override fun subscribe(emitter: SingleEmitter<String>) {
        try {
            val errorMessage = when (throwable) {
                is GyftRegistrationInvalidEmailException -> helper.application.getString(
                        R.string.error_please_enter_valid_email_address
                )
                else -> helper.application.getString(R.string.error_unknown_error_occurred)
            }
            emitter.onSuccess(errorMessage)
        } catch (exception: Exception) {
            emitter.onError(GyftRegistrationInvalidErrorMessageException)
        }
    }
}
