/*
 * Pairs a fixed start date with each incoming Date, giving the Pair shape that
 * CountFavoritesMapper reads.
 */
package app.channel.handlers2

import java.util.Date
import io.reactivex.functions.Function

internal class DateRangePairer(private val startDate: Date) :
    Function<Any, Any> {

    override fun apply(t: Any): Any {
        return Pair(startDate, t as Date)
    }
}
