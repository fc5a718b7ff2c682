/*
 * Builds a spoof-detection Intent. The pair's second value is passed as the SIM country ISO to the
 * deep link interactor, and the generated Intent is then mapped by SpoofDetectionIntentMapper,
 * which also receives the whole pair.
 */
package app.channel.handlers2

import android.content.Intent
import app.channel.handlers.ChannelViewModel
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class SpoofDetectionDeepLinkFlowable(
  private val handlerContext: ChannelViewModel
) : Function<Pair<String, String>, SingleSource<Intent>> {

  override fun apply(
    pair: Pair<String, String>
  ): SingleSource<Intent> {
    val deepLinkInteractor = handlerContext.deepLinkInteractor
    val simCountryIso = pair.second
    val intentSingle = deepLinkInteractor
      .generateSpoofDetectionDeepLinkSingle(simCountryIso)
    return intentSingle.map(SpoofDetectionIntentMapper(pair, handlerContext))
  }
}
