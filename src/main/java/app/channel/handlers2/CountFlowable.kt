/*
 * Sends a blacklist count through BlacklistCountUpdateEmitter, then emits Unit; onErrorComplete
 * swallows any failure, so the Single still succeeds with Unit.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class CountFlowable(
  private val methodChannel: MethodChannel
) : Function<Int, SingleSource<Unit>> {

  override fun apply(
    count: Int
  ): SingleSource<Unit> {
    return Completable.create(
      BlacklistCountUpdateEmitter(
        methodChannel,
        count
      )
    )
      .onErrorComplete()
      .andThen(Single.just(Unit))
  }
}
