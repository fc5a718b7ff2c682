/*
 * Stores the opposite of the incoming Boolean as the all-calls-blocking setting, then emits Unit;
 * for example, true stores false.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import io.reactivex.functions.Function

class SetAllCallsBlockingFunction(private val repository: ChannelViewModel) : Function<Any, Single<Unit>> {

  override fun apply(isAllCallsBlockingEnabled: Any): Single<Unit> {
    return repository.sharedPreferencesApi.setAllCallsBlockingEnabled((isAllCallsBlockingEnabled as Boolean).not()).andThen(Single.just(Unit))
  }
}
