package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.RobocallStats

class RobocallStatsMapper(
    private val result: f.a.c.a.g_2.d_2
) : f.b.a0.f_2<RobocallStats, Any> {

    /**
     * Each stats value gets its own VoteReportSubscriber, all sharing the same captured result.
     */
    override fun f(stats: RobocallStats): Any {
        return f.b.b0.e.a.b_2(
            VoteReportSubscriber(
                stats,
                result
            )
        )
    }
}
