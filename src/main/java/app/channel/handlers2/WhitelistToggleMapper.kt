/*
 * Sets a number's list state from a Boolean. True deletes the number from the whitelist; false
 * inserts it into the whitelist and then removes it from the blacklist.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Completable

class WhitelistToggleMapper(
        val database: ChannelViewModel,
        val phoneNumber: String,
        val simCountryIso: String) : Function<Any, Completable> {
    override fun apply(result: Any): Completable {
        result as Boolean
        return if (result) {
            database.userGeneratedDatabaseApi.deletePhoneNumberFromWhitelist(phoneNumber, simCountryIso)
        } else {
            // andThen starts the blacklist delete only after the whitelist insert completes, so if
            // the insert errors the delete never runs.
            database.userGeneratedDatabaseApi.insertPhoneNumberToWhitelist(phoneNumber, simCountryIso)
                    .andThen(database.userGeneratedDatabaseApi.deletePhoneNumberFromBlacklist(phoneNumber, simCountryIso))
        }
    }
}
