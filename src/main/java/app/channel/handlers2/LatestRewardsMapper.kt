package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.RewardsStatistic

object LatestRewardsMapper : f.b.a0.f_2<List<RewardsStatistic>, Int> {

    /**
     * Uses the last entry's rewards; an empty list maps to 0.
     */
    override fun f(
        t: List<RewardsStatistic>
    ): Int =
        t.lastOrNull()?.rewards ?: 0
}
