package app.channel.handlers2

import android.util.Patterns
import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.ComplaintsAndPayoutsRegistration
import com.norratra.GabrielRobocallBlocker.service.model.DoNotCallRegisrtyRegistration
import com.norratra.GabrielRobocallBlocker.service.model.RecipientRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelSubmitRegistrationArgumentsInvalidEmailException

/**
 * Registration subtypes other than the four named below pass with no e-mail check, and only three
 * of them get a phone number check.
 */
class RegistrationValidator(val component: ChannelViewModel) : f.b.a0.f_2<Any, Any> {

    // Validates the phone number (where the registration has one) and then the e-mail address
    override fun f(t: Any): Any {
        // The input must be a Registration, otherwise ClassCastException is thrown here.
        t as Registration
        // RecipientRedeemPointsRegistration has its e-mail checked but no phone number check. The
        // e-mail match runs as soon as f is called, while the phone check uses
        // simCountryIsoSingle. Each e-mail must match Patterns.EMAIL_ADDRESS, or
        // MainViewModelSubmitRegistrationArgumentsInvalidEmailException is used.
        return f.b.b0.e.a.b_2(RegistrationValidator2(t)).b(
                when (t) {
                    is DoNotCallRegisrtyRegistration -> component.telephonyApi.simCountryIsoSingle().h(PhoneNumberValidator2(t))
                    is ComplaintsAndPayoutsRegistration -> component.telephonyApi.simCountryIsoSingle().h(PhoneNumberValidator(t))
                    is UserRedeemPointsRegistration -> component.telephonyApi.simCountryIsoSingle().h(RegistrationPhoneValidator(t))
                    else -> f.b.b0.e.a.d_2.a
                }
        ).b(
                when (t) {
                    is DoNotCallRegisrtyRegistration ->
                        if (Patterns.EMAIL_ADDRESS.matcher(t.email).matches()) f.b.b0.e.a.d_2.a
                        else f.b.b_2.h(MainViewModelSubmitRegistrationArgumentsInvalidEmailException)

                    is ComplaintsAndPayoutsRegistration ->
                        if (Patterns.EMAIL_ADDRESS.matcher(t.email).matches()) f.b.b0.e.a.d_2.a
                        else f.b.b_2.h(MainViewModelSubmitRegistrationArgumentsInvalidEmailException)

                    is UserRedeemPointsRegistration ->
                        if (Patterns.EMAIL_ADDRESS.matcher(t.email).matches()) f.b.b0.e.a.d_2.a
                        else f.b.b_2.h(MainViewModelSubmitRegistrationArgumentsInvalidEmailException)

                    is RecipientRedeemPointsRegistration ->
                        if (Patterns.EMAIL_ADDRESS.matcher(t.email).matches()) f.b.b0.e.a.d_2.a
                        else f.b.b_2.h(MainViewModelSubmitRegistrationArgumentsInvalidEmailException)

                    else -> f.b.b0.e.a.d_2.a
                }
        ).d(f.b.b0.e.f.k_2(t))
    }
}
