package app.channel.handlers2

import android.telephony.PhoneNumberUtils
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelSubmitRegistrationArgumentsInvalidPhoneException
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * Validates the registration's phone number.
 */
class RegistrationPhoneValidator(
    private val registration: Registration
) : Function<String, Completable> {

    /**
     * Applies this function to the given argument.
     *
     * @param countryCode of a sim card.
     * @return Completed [Completable] if the phone can be formatted to
     *         E.164. Otherwise an error.
     */
    override fun apply(countryCode: String): Completable {
        // The cast assumes a UserRedeemPointsRegistration; any other Registration throws from
        // apply instead of producing the invalid-phone error. formatNumberToE164 returns null when
        // the phone is not valid for countryCode. The formatted value itself is discarded.
        return if (PhoneNumberUtils.formatNumberToE164(
                (registration as UserRedeemPointsRegistration).phone,
                countryCode
            ) != null
        ) {
            Completable.complete()
        } else {
            Completable.error(
                MainViewModelSubmitRegistrationArgumentsInvalidPhoneException
            )
        }
    }
}
