/*
 * Recovers from an error by running StorageDataFallbackEmitter with the pair and the error, and
 * ignores any failure that the emitter itself raises.
 */
package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function

class PairErrorMapFunction(private val data: Pair<*, *>) : Function<Throwable, Completable> {

  override fun apply(it: Throwable): Completable {
    it as Throwable
    return StorageDataFallbackEmitter(data, it)
      .let(Completable::create)
      .onErrorComplete()
  }
}
