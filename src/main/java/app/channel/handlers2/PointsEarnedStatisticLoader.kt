package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Single as g_2
import io.reactivex.functions.Function
import com.norratra.GabrielRobocallBlocker.service.model.PointsEarnedStatistic
import java.util.Date

class PointsEarnedStatisticLoader(private val provider: ChannelViewModel) : Function<Pair<Date, Date>, g_2<List<PointsEarnedStatistic>>> {
    /**
     * Pair order matters: first is passed as startDate and second as endDate, the same order
     * DateRangePairMapper2 builds.
     */
    override fun apply(pair: Pair<Date, Date>): g_2<List<PointsEarnedStatistic>> {
        return provider.userGeneratedDatabaseApi.pointsEarnedStatistic(
            from = pair.first, to = pair.second)
    }
}
