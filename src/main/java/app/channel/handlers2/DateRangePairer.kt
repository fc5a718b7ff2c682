package app.channel.handlers2

import java.util.Date

internal class DateRangePairer(private val startDate: Date) :
    f.b.a0.f {

    override fun f(t: Any): Any {
        // The fixed start date goes first and the incoming Date second, giving (start, end).
        return Pair(startDate, t as Date)
    }
}
