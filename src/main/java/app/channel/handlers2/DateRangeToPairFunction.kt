/*
 * Pairs the fixed start date with the incoming item, which must be a Date, as the end.
 */
package app.channel.handlers2

import io.reactivex.functions.Function
import java.util.Date

class DateRangeToPairFunction(private val startDate: Date) : Function<Any, Any> {

  override fun apply(item: Any): Any {
    val endDate = item as Date
    return Pair(startDate, endDate)
  }
}
