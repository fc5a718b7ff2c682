/*
 * Turns a registration failure into a message the user can read, inside an RxJava Single. On each
 * subscription it picks a string resource by the throwable's type, reads it through the view
 * model's application and emits it.
 */
package app.ixlenex.validation

import app.errors.fallback.GyftRegistrationViewModel
import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.ui.zallefen.redeempoints.gyftregistration.exception.GyftRegistrationInvalidEmailException
import com.norratra.GabrielRobocallBlocker.ui.zallefen.redeempoints.gyftregistration.exception.GyftRegistrationInvalidErrorMessageException
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

class ErrorMessageOnSubscribe(
    val throwable: Throwable,
    val errorMessageBuilder: GyftRegistrationViewModel
) : v<String> {

    override fun subscribe(emitter: t<String>) {
        try {
            // An invalid-email exception maps to the email prompt. Every other throwable falls
            // back to the generic unknown-error text.
            val errorMessage: String = when (throwable) {
                is GyftRegistrationInvalidEmailException -> errorMessageBuilder.application
                    .getString(R.string.error_please_enter_valid_email_address)
                else -> errorMessageBuilder.application
                    .getString(R.string.error_unknown_error_occurred)
            }

            emitter.onSuccess(errorMessage)
        } catch (e: Exception) {
            // A failure while reading resources is replaced by a fixed error object, so the
            // original cause is not passed downstream.
            emitter.onError(GyftRegistrationInvalidErrorMessageException)
        }
    }
}
