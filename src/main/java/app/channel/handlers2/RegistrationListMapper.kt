/*
 * Turns a registration list into a Single built from UserRedeemRegistrationFinder, which receives
 * the whole list each time the Single is subscribed.
 */
package app.channel.handlers2

import io.reactivex.Single
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import io.reactivex.functions.Function

object RegistrationListMapper : Function<List<Registration>, Single<UserRedeemPointsRegistration>> {
    override fun apply(list: List<Registration>)
    = Single.create(UserRedeemRegistrationFinder(list))
}
