/*
 * Given a SIM country ISO, asks the user database whether the captured phone number is
 * whitelisted. This lets the country be resolved first and then flat-mapped into the check.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import io.reactivex.functions.Function

class PhoneWhitelistFlowable(
  private val handlerContext: ChannelViewModel,
  private val phone: String
) : Function<String, Single<Boolean>> {

  override fun apply(
    simCountryIso: String
  ): Single<Boolean> {
    return handlerContext.userGeneratedDatabaseApi
      .isPhoneNumberWhitelisted(phone, simCountryIso)
  }
}
