package app.channel.handlers2

import java.util.Date

/**
 * startDate is handed on to DateRangePairMapper2; the arguments 0 and 1 are fixed.
 */
object WeekStartDateMapper : f.b.a0.f_2<Date, f.b.s<*>> {
    override fun f(startDate: Date): f.b.s<*> =
        DateSingleFactory.weekEndDateSingle(0, 1)
             .k(DateRangePairMapper2(startDate))
}
