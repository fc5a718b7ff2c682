package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToFindUserRedeemRegistrationException

internal class UserRedeemRegistrationFinder(
    private val registrations: List<Registration>
) : f.b.v<UserRedeemPointsRegistration> {

    // region Public Methods

    override fun a(e: f.b.t<UserRedeemPointsRegistration>) {
        try {
            // `first` throws on an empty list or when nothing matches, and the catch turns both
            // cases into the fixed exception.
            val registration = registrations.first { it is UserRedeemPointsRegistration }

            // This cast cannot fail because the predicate above already checked the type.
            e.b(registration as UserRedeemPointsRegistration)
        } catch (exception: Exception) {
            e.d(MainViewModelUnableToFindUserRedeemRegistrationException)
        }
    }

    // endregion

}
