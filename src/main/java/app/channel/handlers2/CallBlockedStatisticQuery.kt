/*
 * Counts blocked-call statistics between two dates by passing the pair's first and second dates to
 * the user-generated database API as a Single.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import java.util.Date
import io.reactivex.functions.Function
import io.reactivex.Single

class CallBlockedStatisticQuery(
        val database: ChannelViewModel) : Function<Any, Single<Int>> {
    override fun apply(result: Any): Single<Int> {
        @Suppress("UNCHECKED_CAST")
        result as Pair<Date, Date>
        return with(database) { userGeneratedDatabaseApi.countCallBlockedStatisticSingle(result.first, result.second) }
    }
}
