/*
 * Takes the rewards of the last statistic in the list, so an empty list yields 0.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.RewardsStatistic
import io.reactivex.functions.Function

object LatestRewardsMapper : Function<List<RewardsStatistic>, Int> {

    override fun apply(
        t: List<RewardsStatistic>
    ): Int =
        t.lastOrNull()?.rewards ?: 0
}
