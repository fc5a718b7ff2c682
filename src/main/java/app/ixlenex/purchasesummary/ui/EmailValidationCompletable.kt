/*
 * Validates a recipient registration's e-mail when subscribed. It completes if the e-mail is
 * non-blank and matches Patterns.EMAIL_ADDRESS; otherwise it signals
 * GyftRegistrationInvalidEmailException.
 */
package app.ixlenex.purchasesummary.ui

import android.util.Patterns
import com.norratra.GabrielRobocallBlocker.service.model.RecipientRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.ui.zallefen.redeempoints.gyftregistration.exception.GyftRegistrationInvalidEmailException
import io.reactivex.CompletableEmitter as c_2
import io.reactivex.CompletableOnSubscribe as e_2

class EmailValidationCompletable(
        private val registration: RecipientRedeemPointsRegistration
) : e_2 {

    override fun subscribe(emitter: c_2) {
        try {
            val email = registration.email
            // The blank check comes first, so whitespace-only input fails without running the
            // pattern.
            if (email.isBlank() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                throw GyftRegistrationInvalidEmailException
            }
            emitter.onComplete()
        } catch (error: Exception) {
            emitter.onError(error)
        }
    }

}
