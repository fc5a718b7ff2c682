package app.channel.handlers2

import java.util.Date

class DateRangePairMapper2(private val startDate: Date) : f.b.a0.f_2<Date, Pair<Date, Date>> {
    /**
     * The start is fixed at construction. For example, start S with input E gives Pair(S, E).
     */
    override fun f(endDate: Date): Pair<Date, Date> {
        return Pair(startDate, endDate)
    }
}
