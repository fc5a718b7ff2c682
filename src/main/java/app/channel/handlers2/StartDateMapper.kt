/*
 * Pairs a start date with the week end date from DateSingleFactory, producing a DateRange through
 * DateRangePairMapper2.
 */
package app.channel.handlers2

import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.util.Date

object StartDateMapper : Function<Date, SingleSource<DateRange>> {

  override fun apply(
    startDate: Date
  ): SingleSource<DateRange> {
    val endDateSingle = DateSingleFactory.weekEndDateSingle()
    return endDateSingle.map(DateRangePairMapper2(startDate))
  }
}
