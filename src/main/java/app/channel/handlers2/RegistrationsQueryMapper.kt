/*
 * Ignores its Unit input and returns the database's complaints-and-payouts registration Single,
 * typed only as Any.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

class RegistrationsQueryMapper(private val handler: ChannelViewModel) :
    Function<Unit, Any> {

    override fun apply(u: Unit) =
        handler.userGeneratedDatabaseApi.complaintsAndPayoutsRegistrationSingle()

}
