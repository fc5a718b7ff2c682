/*
 * Error handler that reports the throwable through ReportMethodChannelErrorName and ignores any
 * failure of that report. It then returns a Single that never emits, so downstream neither
 * succeeds nor fails.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class DataErrorMapperB(
  private val data: Pair<*, MethodChannel.Result>
) : Function<Throwable, SingleSource<Nothing>> {

  override fun apply(
    e: Throwable
  ): SingleSource<Nothing> {
    return Completable.create(ReportMethodChannelErrorName(data, e))
      .onErrorComplete()
      .andThen(Single.never<Nothing>())
  }
}
