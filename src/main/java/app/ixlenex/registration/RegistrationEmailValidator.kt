/*
 * Completes when the registration's email is non-blank and matches Android's email-address
 * pattern, and otherwise signals an invalid-email error; it serves as the source for
 * Completable.create.
 */
package app.ixlenex.registration

import android.util.Patterns
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.ui.zallefen.redeempoints.gyftregistration.exception.GyftRegistrationInvalidEmailException
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class RegistrationEmailValidator(private val registration: UserRedeemPointsRegistration) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            if (registration.email.isBlank() ||
                !Patterns.EMAIL_ADDRESS.matcher(registration.email).matches()
            ) {
                // Thrown into the catch below so that the error reaches the emitter; any other
                // exception from the checks is forwarded the same way.
                throw GyftRegistrationInvalidEmailException
            }
            emitter.onComplete()
        } catch (exception: Exception) {
            emitter.onError(exception)
        }
    }
}
