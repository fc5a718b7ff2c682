package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import io.reactivex.functions.Function

class SetAllCallsBlockingFunction(private val repository: ChannelViewModel) : Function<Any, Any> {

  override fun apply(isAllCallsBlockingEnabled: Any): Any {
    // Stores the negation of the incoming value: true in saves false.
    return repository.sharedPreferencesApi.setAllCallsBlockingEnabled((isAllCallsBlockingEnabled as Boolean).not()).andThen(Single.just(Unit))
  }
}
