/*
 * Sends the given count through WhitelistedCountEmitter on the channel and ignores any failure. It
 * then emits Unit, so the Single succeeds either way.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class ResetCountFlowable(
  private val methodChannel: MethodChannel
) : Function<Int, SingleSource<Unit>> {

  override fun apply(
    count: Int
  ): SingleSource<Unit> {
    return Completable.create(WhitelistedCountEmitter(methodChannel, count))
      .onErrorComplete()
      .andThen(Single.just(Unit))
  }
}
