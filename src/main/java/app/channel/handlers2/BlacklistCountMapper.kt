/*
 * Turns a blacklisted-number count into a Completable that, on subscription, hands the count and
 * the pending Dart reply pair to BlacklistedCountWriter.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class BlacklistCountMapper(
  private val data: Pair<*, MethodChannel.Result>
) : Function<Int, CompletableSource> {

  override fun apply(
    blacklistedNumbersCount: Int
  ): CompletableSource {
    return Completable.create(BlacklistedCountWriter(data, blacklistedNumbersCount))
  }
}
