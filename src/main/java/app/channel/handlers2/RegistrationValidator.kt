/*
 * Checks a Registration in three stages joined with andThen. RegistrationValidator2 runs first,
 * then a phone check picked by subtype after reading the SIM country ISO, then an e-mail pattern
 * check; only when all three pass is the same registration emitted. The first failing stage ends
 * the chain with its error, so later stages never run. RecipientRedeemPointsRegistration skips the
 * phone stage but still has its e-mail checked, and any other subtype passes both subtype stages
 * untouched.
 */
package app.channel.handlers2

import android.util.Patterns
import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.ComplaintsAndPayoutsRegistration
import com.norratra.GabrielRobocallBlocker.service.model.DoNotCallRegisrtyRegistration
import com.norratra.GabrielRobocallBlocker.service.model.RecipientRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelSubmitRegistrationArgumentsInvalidEmailException
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * component is needed for telephonyApi, whose simCountryIsoSingle feeds each phone-number stage.
 */
class RegistrationValidator(val component: ChannelViewModel) : Function<Any, Single<Registration>> {

    // Validates the phone number (where the registration has one) and then the e-mail address
    override fun apply(t: Any): Single<Registration> {
        // After this cast t is smart-cast to Registration, and the when branches narrow it further
        // so each one can read its subtype's email; a non-Registration input throws
        // ClassCastException.
        t as Registration
        // The stage Completables are built here while apply runs, and the e-mail regex is matched
        // right away, but each error is only signalled on subscription after the earlier stages
        // complete. For example, a bad e-mail with a valid phone fails only after the SIM read and
        // phone check succeed. The invalid-email exception is passed as it is, with no new
        // instance per failure.
        return Completable.create(RegistrationValidator2(t)).andThen(
                when (t) {
                    is DoNotCallRegisrtyRegistration -> component.telephonyApi.simCountryIsoSingle().flatMapCompletable(PhoneNumberValidator2(t))
                    is ComplaintsAndPayoutsRegistration -> component.telephonyApi.simCountryIsoSingle().flatMapCompletable(PhoneNumberValidator(t))
                    is UserRedeemPointsRegistration -> component.telephonyApi.simCountryIsoSingle().flatMapCompletable(RegistrationPhoneValidator(t))
                    else -> Completable.complete()
                }
        ).andThen(
                when (t) {
                    is DoNotCallRegisrtyRegistration ->
                        if (Patterns.EMAIL_ADDRESS.matcher(t.email).matches()) Completable.complete()
                        else Completable.error(MainViewModelSubmitRegistrationArgumentsInvalidEmailException)

                    is ComplaintsAndPayoutsRegistration ->
                        if (Patterns.EMAIL_ADDRESS.matcher(t.email).matches()) Completable.complete()
                        else Completable.error(MainViewModelSubmitRegistrationArgumentsInvalidEmailException)

                    is UserRedeemPointsRegistration ->
                        if (Patterns.EMAIL_ADDRESS.matcher(t.email).matches()) Completable.complete()
                        else Completable.error(MainViewModelSubmitRegistrationArgumentsInvalidEmailException)

                    is RecipientRedeemPointsRegistration ->
                        if (Patterns.EMAIL_ADDRESS.matcher(t.email).matches()) Completable.complete()
                        else Completable.error(MainViewModelSubmitRegistrationArgumentsInvalidEmailException)

                    else -> Completable.complete()
                }
        ).andThen(Single.just(t))
    }
}
