/*
 * Checks that a registration's phone number can be formatted as E.164 for a given SIM country
 * code. The result is a Completable that either completes or fails with the invalid-phone
 * exception.
 */
package app.channel.handlers2

import android.telephony.PhoneNumberUtils
import com.norratra.GabrielRobocallBlocker.service.model.ComplaintsAndPayoutsRegistration
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelSubmitRegistrationArgumentsInvalidPhoneException
import io.reactivex.Completable
import io.reactivex.functions.Function

class PhoneNumberValidator(private val registration: Registration) : Function<String, Completable> {
    override fun apply(simCountryIso: String): Completable {
        // The registration must be a ComplaintsAndPayoutsRegistration, because the cast throws
        // otherwise. formatNumberToE164 returns null when the number cannot be formatted for that
        // country, and a null result selects the error branch.
        return if (PhoneNumberUtils.formatNumberToE164((registration as ComplaintsAndPayoutsRegistration).phone, simCountryIso) != null) {
            Completable.complete()
        } else {
            Completable.error(MainViewModelSubmitRegistrationArgumentsInvalidPhoneException)
        }
    }
}
