/*
 * Converts a Result into a Single: Success becomes Unit, and Error becomes a failure carrying its
 * throwable. Any other Result subtype yields a Single that never emits.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Single
import io.reactivex.functions.Function

object ResultToResponseMapper : Function<Result<*>, Single<Unit>> {

  override fun apply(
    result: Result<*>
  ): Single<Unit> {
    return when (result) {
      is Result.Success<*> -> {
        Single.just(Unit)
      }
      is Result.Error -> {
        Single.error(result.throwable)
      }
      else -> {
        Single.never()
      }
    }
  }
}
