package app.channel.handlers2

import java.util.Date

/** Pairs the start date with the end date. */
class DateRangeFunction(
    private val startDate: Date,
) : f.b.a0.f_2 {
    /**
     * The start is fixed when constructed; the end date arrives as the input.
     */
    override fun f(t: Any?): Any = startDate to t as Date
}
