/*
 * Checks that the registration's phone can be formatted to E.164 for the given country code. It
 * completes if so and fails with MainViewModelSubmitRegistrationArgumentsInvalidPhoneException if
 * not.
 */
package app.channel.handlers2

import android.telephony.PhoneNumberUtils
import com.norratra.GabrielRobocallBlocker.service.model.DoNotCallRegisrtyRegistration
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelSubmitRegistrationArgumentsInvalidPhoneException
import io.reactivex.Completable
import io.reactivex.functions.Function

class PhoneNumberValidator2(private val registration: Registration) : Function<Any, Completable> {

    override fun apply(countryCode: Any): Completable {
        // formatNumberToE164 returns null when the number can't be formatted for that country.
        // Both casts throw if the registration or the country code has another type.
        return if (PhoneNumberUtils.formatNumberToE164((registration as DoNotCallRegisrtyRegistration).phone, countryCode as String) != null) {
            Completable.complete()
        } else {
            Completable.error(MainViewModelSubmitRegistrationArgumentsInvalidPhoneException)
        }
    }
}
