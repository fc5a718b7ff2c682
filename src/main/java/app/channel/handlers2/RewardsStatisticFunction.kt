/*
 * Queries the owner's userGeneratedDatabaseApi rewardsStatistic with the pair's first and second
 * dates, in that order, and converts the result to LatestRewards through LatestRewardsMapper.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.util.Date

class RewardsStatisticFunction (private val owner : ChannelViewModel) : Function<Pair<Date, Date>, SingleSource<LatestRewards>> {

    override fun apply(
        pair : Pair<Date, Date>
    ) : SingleSource<LatestRewards> {

        return owner.userGeneratedDatabaseApi.rewardsStatistic (

            pair.first
            , pair.second

        ).map(LatestRewardsMapper)
    }
}
