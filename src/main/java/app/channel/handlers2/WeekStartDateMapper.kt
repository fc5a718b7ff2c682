/*
 * Maps a start date to a date pair by mapping DateSingleFactory.weekEndDateSingle(0, 1) through
 * DateRangePairMapper2 with that date.
 */
package app.channel.handlers2

import java.util.Date
import io.reactivex.Single
import io.reactivex.functions.Function

object WeekStartDateMapper : Function<Date, Single<Pair<Date, Date>>> {
    override fun apply(startDate: Date): Single<Pair<Date, Date>> =
        DateSingleFactory.weekEndDateSingle(0, 1)
             .map(DateRangePairMapper2(startDate))
}
