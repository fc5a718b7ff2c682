/*
 * On each Unit trigger, returns a Completable whose subscription runs WriteStorageMethodEmitter
 * with the callback and pending Dart reply held in data.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class DataEmitterFlowable(
  private val data: Pair<(Boolean) -> Unit, MethodChannel.Result>
) : Function<Unit, CompletableSource> {

  override fun apply(dummy: Unit): CompletableSource {
    return Completable.create(WriteStorageMethodEmitter(data))
  }
}
