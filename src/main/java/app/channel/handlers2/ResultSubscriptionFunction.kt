/*
 * Writes the result through WriteResultEmitter after an upstream step emits Unit. Any other item
 * makes apply throw ClassCastException.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class ResultSubscriptionFunction(private val result: MethodChannel.Result) : Function<Any, Completable> {

  override fun apply(it: Any): Completable {
    it as Unit
    return WriteResultEmitter(result).let(Completable::create)
  }
}
