/*
 * Checks a registration's email as an RxJava Completable that completes when the address passes
 * Android's email pattern and errors otherwise; nothing runs until subscription.
 */
package app.ixlenex.validation

import android.util.Patterns
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.ui.zallefen.redeempoints.gyftregistration.exception.GyftRegistrationInvalidEmailException
import io.reactivex.CompletableEmitter as c_2
import io.reactivex.CompletableOnSubscribe as e_2

class RegistrationEmailValidator(
    val registration: UserRedeemPointsRegistration
) : e_2 {

    override fun subscribe(emitter: c_2) {
        try {
            val emailAddress = registration.email
            // A blank address such as "   " is rejected by isBlank alone, so the matcher is never
            // run on it.
            if (emailAddress.isBlank() || !Patterns.EMAIL_ADDRESS
                    .matcher(emailAddress).matches()
            ) {
                throw GyftRegistrationInvalidEmailException
            }

            emitter.onComplete()
        } catch (e: Exception) {
            // The invalid-email exception thrown above lands here and reaches subscribers through
            // onError, as does any other exception.
            emitter.onError(e)
        }
    }
}
