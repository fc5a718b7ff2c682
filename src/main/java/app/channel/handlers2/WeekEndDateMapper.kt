package app.channel.handlers2

import java.util.Date

class WeekEndDateMapper(val data: Int) : f.b.a0.f_2<Date, f.b.s<*>> {
    /**
     * The Int data goes to WeekStartEmitter, and startDate goes to DateRangeFunction.
     */
    override fun f(startDate: Date): f.b.s<*> =
        f.b.b0.e.f.a(WeekStartEmitter(data)).k(DateRangeFunction(startDate))
}
