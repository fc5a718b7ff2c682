package app.channel.handlers2

import java.util.Date

object StartDateRangeMapper : f.b.a0.f_2<Date, f.b.s<Pair<Date, Date>>> {

    /**
     * Pairs the given start date with the date from weekEndDateSingle.
     */
    override fun f(
        t: Date
    ): f.b.s<Pair<Date, Date>> =
        DateSingleFactory.weekEndDateSingle().k(DateRangePairMapper(startDate = t))
}
