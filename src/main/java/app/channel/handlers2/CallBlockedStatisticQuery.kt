package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import java.util.Date
import io.reactivex.functions.Function

class CallBlockedStatisticQuery(
        val database: ChannelViewModel) : Function<Any, Any> {
    override fun apply(result: Any): Any {
        @Suppress("UNCHECKED_CAST")
        result as Pair<Date, Date>
        // first is passed as the first bound and second as the second; only Pair is checked at
        // runtime, not Date.
        return with(database) { userGeneratedDatabaseApi.countCallBlockedStatisticSingle(result.first, result.second) }
    }
}
