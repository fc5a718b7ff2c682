/*
 * Wraps alarm scheduling as an RxJava Completable source. Each subscription computes the target
 * time, registers a broadcast alarm with AlarmManager, and then either completes or reports the
 * exception.
 */
package app.di.reports

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.broadcast.weeklyreport.WeeklyReportNotificationBroadcastReceiver
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import java.util.Calendar

/**
 * Sets an exact alarm for 10:00 on the first day of next week that fires the weekly report receiver.
 */
class ScheduleWeeklyReportAction(private val application: MainApplication) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        try {
            val now: Calendar = Calendar.getInstance()
            now.timeInMillis = System.currentTimeMillis()
            // Moving to the first day of the current week and then adding 7 lands on next week's
            // first day. For example, with weeks starting Sunday and today Wednesday, this goes
            // back to this Sunday and then forward to next Sunday.
            now.set(Calendar.DAY_OF_WEEK, now.firstDayOfWeek)
            now.add(Calendar.DAY_OF_WEEK, 7)
            now[Calendar.HOUR_OF_DAY] = 10
            now[Calendar.MINUTE] = 0
            now[Calendar.SECOND] = 0

            // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on each run,
            // so AlarmManager replaces the earlier alarm instead of adding a second one.
            val updateServiceIntent = PendingIntent.getBroadcast(
                application, 0,
                Intent(application, WeeklyReportNotificationBroadcastReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val alarmManager = application.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, now.timeInMillis, updateServiceIntent)
            emitter.onComplete()
        } catch (ex: Exception) {
            // Any failure, including the system service cast, ends the Completable with an error
            // instead of throwing to the subscriber.
            emitter.onError(ex)
        }
    }
}
