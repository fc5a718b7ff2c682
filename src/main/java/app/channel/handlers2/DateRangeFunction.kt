package app.channel.handlers2

import java.util.Date
import io.reactivex.functions.Function

/** Pairs the start date with the end date. */
class DateRangeFunction(
    private val startDate: Date,
) : Function<Any, Any> {
    /**
     * The start is fixed when constructed; the end date arrives as the input.
     */
    override fun apply(t: Any): Any = startDate to t as Date
}
