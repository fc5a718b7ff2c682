/*
 * Counts favorites-protected statistics between two dates by unpacking a Date pair and querying
 * the handler's user-generated database API.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import app.util.GeneralHelpers
import java.util.Date
import io.reactivex.Single
import io.reactivex.functions.Function

internal class CountFavoritesMapper(private val handler: ChannelViewModel) : Function<Any, Single<Int>> {

    override fun apply(t: Any): Single<Int> {
        val pair = t as Pair<Date, Date>
        // The start date comes from GeneralHelpers.pairFirst, which receives the handler, labels
        // and the pair, and is cast to Date; the end date is read directly.
        val startDate = GeneralHelpers.pairFirst(handler, "\$this_buildDatabaseChannelHandlerFlowable", pair, "pair", "pair.first") as Date
        val endDate = pair.second

        return handler
            .userGeneratedDatabaseApi
            .countFavoritesProtectedStatisticSingle(
                startDate,
                endDate
            )
    }
}
