/*
 * Takes a pair of two strings and passes both of them, in order, first to a blacklist insert and
 * then to a whitelist delete in the user-generated database API. It emits Unit once both steps
 * complete.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Pair
import io.reactivex.Single
import io.reactivex.functions.Function

internal class PhoneListUpdateMapper(
    private val handler: ChannelViewModel
) : Function<Any, Single<Unit>> {

    // region Public Methods

    @Suppress("UNCHECKED_CAST")
    override fun apply(arguments: Any): Single<Unit> {
        val pair = (arguments as Pair<String, String>).first
        val phoneNumber = arguments.second
        val blacklistRoutine = handler.userGeneratedDatabaseApi.insertPhoneNumberToBlacklist(pair, phoneNumber)
        val whitelistRoutine = handler.userGeneratedDatabaseApi.deletePhoneNumberFromWhitelist(pair, phoneNumber)

        // andThen starts the whitelist delete only after the blacklist insert completes. If the
        // insert fails, the delete never runs and the subscriber gets the error instead of Unit.
        return blacklistRoutine
                .andThen(whitelistRoutine)
                .andThen(Single.just(Unit))
    }

    // endregion

}
