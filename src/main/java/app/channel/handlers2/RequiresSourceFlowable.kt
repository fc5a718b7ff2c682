package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import io.reactivex.functions.Function

class RequiresSourceFlowable(
  private val handlerContext: ChannelViewModel
) : Function<Unit, Single<Boolean>> {

  override fun apply(
    dummy: Unit
  ): Single<Boolean> {
    // Always stores true, whatever the input; the Unit only triggers the write.
    return handlerContext.sharedPreferencesApi
      .setRequiresSource(true)
  }
}
