package app.ixlenex.validation

import android.util.Patterns
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.ui.zallefen.redeempoints.gyftregistration.exception.GyftRegistrationInvalidEmailException
import f.b.c_2
import f.b.e_2

class RegistrationEmailValidator(
    val registration: UserRedeemPointsRegistration
) : e_2 {

    override fun a(emitter: c_2) {
        try {
            val emailAddress = registration.email
            if (emailAddress.isBlank() || !Patterns.EMAIL_ADDRESS
                    .matcher(emailAddress).matches()
            ) {
                throw GyftRegistrationInvalidEmailException
            }

            emitter.a()
        } catch (e: Exception) {
            emitter.b(e)
        }
    }
}
