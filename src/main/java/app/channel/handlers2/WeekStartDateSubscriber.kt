/*
 * Emits the Date of midnight at the start of a week, offset by whole weeks from the current one in
 * the default locale and time zone.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelBadStorageMethodArgumentsException
import java.util.Calendar
import java.util.Date
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class WeekStartDateSubscriber(private val weekOffset: Int) : SingleOnSubscribe<Date> {

    override fun subscribe(emitter: SingleEmitter<Date>) {

        try {
            // Midnight on the first day of the week, weekOffset weeks from the current one
            val c = Calendar.getInstance().also {
                it.timeInMillis = System.currentTimeMillis()
                // Moves back or forward within the current week to the locale's first day, for
                // example to Sunday when Sunday is the first day, before any offset is added.
                it[Calendar.DAY_OF_WEEK] = it.firstDayOfWeek
                // Shifts by whole weeks, so 0 gives this week's start and -1 the previous week's,
                // for example from Sunday the 10th to Sunday the 3rd.
                it.add(Calendar.WEEK_OF_YEAR, weekOffset)
                it[Calendar.HOUR_OF_DAY] = 0
                it.clear(Calendar.MINUTE)
                it.clear(Calendar.SECOND)
                it.clear(Calendar.MILLISECOND)
            }

            emitter.onSuccess(c.time)
        } catch (e: Exception) {
            // Any exception is replaced by this fixed exception, and the original cause is
            // discarded.
            emitter.onError(MainViewModelBadStorageMethodArgumentsException)
        }
    }
}
