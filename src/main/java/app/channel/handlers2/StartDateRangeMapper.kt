/*
 * Pairs the given start date with the date from DateSingleFactory.weekEndDateSingle, using
 * DateRangePairMapper2.
 */
package app.channel.handlers2

import java.util.Date
import io.reactivex.Single
import io.reactivex.functions.Function

object StartDateRangeMapper : Function<Date, Single<Pair<Date, Date>>> {

    override fun apply(
        t: Date
    ): Single<Pair<Date, Date>> =
        DateSingleFactory.weekEndDateSingle().map(DateRangePairMapper2(startDate = t))
}
