/*
 * For a phone number, fetches the SIM country ISO and passes it to
 * DeletePhoneNumberFromBlacklistFunction to run the removal. It emits Unit once that Completable
 * finishes.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import io.reactivex.functions.Function

class SimCountryFlowable(
  private val handlerContext: ChannelViewModel
) : Function<String, Single<Unit>> {

  override fun apply(
    phoneNumber: String
  ): Single<Unit> {
    return handlerContext.telephonyApi
      .simCountryIsoSingle()
      .flatMapCompletable(DeletePhoneNumberFromBlacklistFunction(handlerContext, phoneNumber))
      .andThen(Single.just(Unit))
  }
}
