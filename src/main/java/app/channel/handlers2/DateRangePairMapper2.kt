package app.channel.handlers2

import java.util.Date
import io.reactivex.functions.Function

class DateRangePairMapper2(private val startDate: Date) : Function<Date, Pair<Date, Date>> {
    /**
     * The start is fixed at construction. For example, start S with input E gives Pair(S, E).
     */
    override fun apply(endDate: Date): Pair<Date, Date> {
        return Pair(startDate, endDate)
    }
}
