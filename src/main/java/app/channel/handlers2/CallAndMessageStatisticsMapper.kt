/*
 * Gets two counts for one date range, blocked calls and detected scam messages, from the database
 * and merges them into one Int with SumArgumentsHandler.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.Date
import kotlin.Pair

class CallAndMessageStatisticsMapper(
    private val handler: ChannelViewModel,
) : Function<Pair<*, *>, Single<Int>> {

    /**
     * Both pair elements are cast to Date when apply runs, so a pair holding anything else throws
     * there. zip waits for both counts and fails if either count fails.
     */
    override fun apply(range: Pair<*, *>): Single<Int> = Single.zip(
        listOf(
            handler.userGeneratedDatabaseApi.countCallBlockedStatisticSingle(
                range.first as Date,
                range.second as Date
            ),
            handler.userGeneratedDatabaseApi.countMessageScamDetectedStatisticSingle(
                range.first as Date,
                range.second as Date
            )
        ),
        SumArgumentsHandler
    )

}
