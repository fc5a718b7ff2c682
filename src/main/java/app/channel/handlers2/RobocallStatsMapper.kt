/*
 * Maps each RobocallStats to a Completable that sends its vote counts to Flutter through
 * VoteReportSubscriber. No onErrorComplete is applied here, so a failed reply reaches the
 * subscriber as an error.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.RobocallStats
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class RobocallStatsMapper(
    private val result: MethodChannel.Result
) : Function<RobocallStats, Completable> {

    override fun apply(stats: RobocallStats): Completable {
        return Completable.create(
            VoteReportSubscriber(
                stats,
                result
            )
        )
    }
}
