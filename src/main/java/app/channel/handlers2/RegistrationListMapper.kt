package app.channel.handlers2

import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * The whole list goes to the finder, and no element is checked here.
 */
object RegistrationListMapper : Function<List<*>, Any> {
    override fun apply(list: List<*>)
    = Single.create(UserRedeemRegistrationFinder(list))
}
