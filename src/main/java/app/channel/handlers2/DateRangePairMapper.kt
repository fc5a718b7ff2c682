/*
 * Pairs the stored start date with the incoming value, cast to Date, in the order (start,
 * incoming).
 */
package app.channel.handlers2

import java.util.Date
import io.reactivex.functions.Function

// f.b.a0.f
class DateRangePairMapper(private val startDate: Date) : Function<Any, Any> {
    @Throws(Exception::class)
    override fun apply(value: Any): Any = Pair(startDate, value as Date)
}
