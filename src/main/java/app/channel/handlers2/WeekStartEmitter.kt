/*
 * Emits, as a Single, midnight at the start of a week chosen relative to the current one by
 * weekOffset. Any exception while computing it is reported as the fixed bad-arguments exception.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelBadStorageMethodArgumentsException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.Calendar
import java.util.Date

class WeekStartEmitter(
  private val weekOffset: Int
) : SingleOnSubscribe<Date> {

  override fun subscribe(
    emitter: SingleEmitter<Date>
  ) {
    try {
      val startDate = generateStartDate()
      emitter.onSuccess(startDate)
    } catch (e: Exception) {
      val weekException = MainViewModelBadStorageMethodArgumentsException
      emitter.onError(weekException)
    }
  }

  private fun generateStartDate(): Date {
    // Midnight on the first day of the week, moved forward by weekOffset + 1 weeks.
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = System.currentTimeMillis()
    // Moves to the first day of the current week as the calendar's locale defines it, still at the
    // present time of day.
    calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
    // For example, weekOffset -1 adds 0 weeks and gives this week's start, 0 gives next week's,
    // and -2 gives last week's.
    calendar.add(Calendar.WEEK_OF_YEAR, 1 + weekOffset)
    calendar[Calendar.HOUR_OF_DAY] = 0
    // Together with the hour set above, clearing these fields leaves exactly 00:00:00.000 on that
    // day.
    calendar.clear(Calendar.MINUTE)
    calendar.clear(Calendar.SECOND)
    calendar.clear(Calendar.MILLISECOND)
    return calendar.time
  }
}
