/*
 * Deletes the stored phone number from the blacklist, taking the SIM country ISO from the stream
 * item, which must be a String.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Completable

class DeletePhoneNumberFromBlacklistFunction(
  private val repository: ChannelViewModel,
  private val phoneNumber: String
) : Function<Any, Completable> {

  override fun apply(simCountryIso: Any): Completable {
    return repository.userGeneratedDatabaseApi.deletePhoneNumberFromBlacklist(phoneNumber, simCountryIso as String)
  }
}
