/*
 * For each call log, runs CallLogBlockCheck with the SIM country ISO and pairs the log with the
 * resulting Boolean through CallLogListedPairMapper, subscribing on the IO scheduler.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.CallLog
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class CallLogFlowable(
  private val handlerContext: ChannelViewModel,
  private val simCountryIso: String
) : Function<CallLog, Flowable<Pair<CallLog, Boolean>>> {

  override fun apply(
    callLog: CallLog
  ): Flowable<Pair<CallLog, Boolean>> {
    return parts(callLog)
      .map(CallLogListedPairMapper(callLog))
      .subscribeOn(Schedulers.io())
  }

  private fun parts(callLog: CallLog): Flowable<Boolean> {
    // A single Unit seed runs the check exactly once, turning its Single result into a one-item
    // Flowable.
    return Flowable.just(Unit)
      .concatMapSingle(CallLogBlockCheck(callLog, handlerContext, simCountryIso))
  }
}
