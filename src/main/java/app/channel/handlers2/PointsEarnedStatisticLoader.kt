package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Flowable as g_2
import java.util.Date
import io.reactivex.functions.Function

class PointsEarnedStatisticLoader(private val provider: ChannelViewModel) : Function<Pair<Date, Date>, g_2<Int>> {
    /**
     * Pair order matters: first is passed as startDate and second as endDate, the same order
     * DateRangePairMapper2 builds.
     */
    override fun apply(pair: Pair<Date, Date>): g_2<Int> {
        return provider.userGeneratedDatabaseApi.pointsEarnedStatistic(
            startDate = pair.first, endDate = pair.second)
    }
}
