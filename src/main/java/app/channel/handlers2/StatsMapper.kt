/*
 * Wraps the points-earned statistics and the pending Dart reply pair in PointsEarnedEmitter. It
 * returns a Completable that runs the emitter only when subscribed, once per subscription.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import com.norratra.GabrielRobocallBlocker.service.model.PointsEarnedStatistic

class StatsMapper(
  private val data: Pair<*, MethodChannel.Result>
) : Function<List<PointsEarnedStatistic>, CompletableSource> {

  override fun apply(
    stats: List<PointsEarnedStatistic>
  ): CompletableSource {
    val pointsEarnedEmitter = PointsEarnedEmitter(stats, data)
    return Completable.create(pointsEarnedEmitter)
  }
}
