package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class StatsMapper(
  private val data: Pair<(Boolean) -> Unit, MethodChannel.Result>
) : Function<List<Stats>, CompletableSource> {

  override fun apply(
    stats: List<Stats>
  ): CompletableSource {
    // The emitter holds the stats list; nothing is sent until the Completable is subscribed.
    val pointsEarnedEmitter = PointsEarnedEmitter(stats, data)
    return Completable.create(pointsEarnedEmitter)
  }
}
