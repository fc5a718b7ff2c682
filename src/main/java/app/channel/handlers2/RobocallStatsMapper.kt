package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.RobocallStats
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class RobocallStatsMapper(
    private val result: MethodChannel.Result
) : Function<RobocallStats, Any> {

    /**
     * Each stats value gets its own VoteReportSubscriber, all sharing the same captured result.
     */
    override fun apply(stats: RobocallStats): Any {
        return Completable.create(
            VoteReportSubscriber(
                stats,
                result
            )
        )
    }
}
