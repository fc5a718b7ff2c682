/*
 * Ignores its Unit input and returns the stored call-blocking-enabled flag as a Single, so it can
 * follow a Unit trigger in a chain.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import io.reactivex.functions.Function

class CallBlockingEnabledFlowable(
  private val handlerContext: ChannelViewModel
) : Function<Unit, Single<Boolean>> {

  override fun apply(
    dummy: Unit
  ): Single<Boolean> {
    return handlerContext.sharedPreferencesApi
      .isCallBlockingEnabledSingle()
  }
}
