package app.ixlenex.purchasesummary.ui

import android.util.Patterns
import com.norratra.GabrielRobocallBlocker.service.model.RecipientRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.ui.zallefen.redeempoints.gyftregistration.exception.GyftRegistrationInvalidEmailException
import f.b.b0.e.a.b_2
import f.b.c_2
import f.b.e_2

/**
 * Completes when the recipient's email is non-blank and matches Patterns.EMAIL_ADDRESS; otherwise
 * it fails.
 */
class EmailValidationCompletable(
        private val registration: RecipientRedeemPointsRegistration
) : e_2 {

    override fun a(emitter: c_2) {
        try {
            val email = registration.email
            if (email.isBlank() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                // ErrorMessageEmitter matches this exception to show the valid-email message.
                throw GyftRegistrationInvalidEmailException
            }
            (emitter as b_2.a).a()
        } catch (error: Exception) {
            (emitter as b_2.a).b(error)
        }
    }

}
