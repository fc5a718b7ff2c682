/*
 * Finds the first UserRedeemPointsRegistration in the registration list given at construction and
 * emits it through a Single.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToFindUserRedeemRegistrationException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class UserRedeemRegistrationFinder(
    private val registrations: List<Registration>
) : SingleOnSubscribe<UserRedeemPointsRegistration> {

    // region Public Methods

    override fun subscribe(e: SingleEmitter<UserRedeemPointsRegistration>) {
        try {
            // first throws NoSuchElementException when the list is empty or holds no such entry,
            // and the catch turns that into
            // MainViewModelUnableToFindUserRedeemRegistrationException. For example, with a plain
            // Registration followed by two redeem entries, the earlier redeem entry is emitted.
            val registration = registrations.first { it is UserRedeemPointsRegistration }

            e.onSuccess(registration as UserRedeemPointsRegistration)
        } catch (exception: Exception) {
            e.onError(MainViewModelUnableToFindUserRedeemRegistrationException)
        }
    }

    // endregion

}
