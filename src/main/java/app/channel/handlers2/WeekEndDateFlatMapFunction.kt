/*
 * Turns a start date into a (start, end) pair by fetching weekEndDateSingle with its default
 * offset 0 and mapping the result through DateRangePairMapper2.
 */
package app.channel.handlers2

import io.reactivex.functions.Function
import java.util.Date
import io.reactivex.Single

object WeekEndDateFlatMapFunction : Function<Date, Single<Pair<Date, Date>>> {

  override fun apply(item: Date): Single<Pair<Date, Date>> {
    val startDate = item as Date
    return weekEndDateSingle().map(DateRangePairMapper2(startDate))
  }
}
