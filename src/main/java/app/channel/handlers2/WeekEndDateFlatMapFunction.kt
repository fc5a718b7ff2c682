package app.channel.handlers2

import io.reactivex.functions.Function
import java.util.Date

object WeekEndDateFlatMapFunction : Function<Any, Any> {

  override fun apply(item: Any): Any {
    val startDate = item as Date
    // Uses the default offset 0; each emitted date is paired with startDate.
    return weekEndDateSingle().map(DateRangePairer(startDate))
  }
}
