/*
 * For a start date, creates a Single from WeekStartEmitter with the stored Int, then maps it
 * through DateRangeFunction.
 */
package app.channel.handlers2

import java.util.Date
import io.reactivex.Single
import io.reactivex.functions.Function

class WeekEndDateMapper(val data: Int) : Function<Date, Single<*>> {
    override fun apply(startDate: Date): Single<*> =
        Single.create(WeekStartEmitter(data)).map(DateRangeFunction(startDate))
}
