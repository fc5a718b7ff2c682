package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import f.b.g_2
import java.util.Date

class PointsEarnedStatisticLoader(private val provider: ChannelViewModel) : f.b.a0.f_2<Pair<Date, Date>, g_2<Int>> {
    /**
     * Pair order matters: first is passed as startDate and second as endDate, the same order
     * DateRangePairMapper2 builds.
     */
    override fun f(pair: Pair<Date, Date>): g_2<Int> {
        return provider.userGeneratedDatabaseApi.pointsEarnedStatistic(
            startDate = pair.first, endDate = pair.second)
    }
}
