/*
 * On a Unit trigger, stores the requires-source flag as true and returns that write as a
 * Completable from the shared preferences API.
 */
package app.channel.handlers2

import io.reactivex.Completable
import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import io.reactivex.functions.Function

class RequiresSourceFlowable(
  private val handlerContext: ChannelViewModel
) : Function<Unit, Completable> {

  override fun apply(
    dummy: Unit
  ): Completable {
    return handlerContext.sharedPreferencesApi
      .setRequiresSource(true)
  }
}
