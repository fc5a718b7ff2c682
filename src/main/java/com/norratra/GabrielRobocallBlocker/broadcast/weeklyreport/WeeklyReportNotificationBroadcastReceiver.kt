/*
 * Posts a weekly report notification and keeps a chain of one-shot alarms going. Each alarm
 * delivery builds the notification through NotificationsInteractor, posts it, logs a PlayFab event
 * and schedules the next alarm a week ahead. A boot-completed broadcast only schedules an alarm,
 * because alarms are cleared on reboot.
 */
package com.norratra.GabrielRobocallBlocker.broadcast.weeklyreport

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.notifications.NotificationsInteractor

import java.util.Calendar

import org.koin.core.KoinComponent
import org.koin.core.inject

class WeeklyReportNotificationBroadcastReceiver : BroadcastReceiver(), KoinComponent {
    private val notificationsInteractor by inject<NotificationsInteractor>()
    private val playFabInteractor by inject<PlayFabInteractor>()

    override fun onReceive(context: Context, intent: Intent) {
        // The alarm intent built below has no action, so every alarm delivery takes this branch
        // and only the boot broadcast takes the else branch.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) {
            val weeklyReportNotificationSingle = notificationsInteractor.weeklyReportNotificationSingle()
            // Blocks the main-thread onReceive until the Single emits, and rethrows any error, so
            // no next alarm is scheduled.
            val tmpWeeklyReportNotification = weeklyReportNotificationSingle.blockingGet()
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // A fixed id makes each week's notification replace the previous one.
            notificationManager.notify(8111, tmpWeeklyReportNotification)
            playFabInteractor.reportEvent(
                    "event_weekly_report_notification_broadcast_receiver",
                    "Weekly notification shown"
            )

            // Counts one week from now, then pins the time to 10:00:00, so a firing on Monday at
            // 10:00:02 gives next Monday at 10:00:00.
            val nextCalendar = Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
                add(Calendar.WEEK_OF_YEAR, 1)
                set(Calendar.HOUR_OF_DAY, 10)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
            val notificationIntent = Intent(
                    context,
                    WeeklyReportNotificationBroadcastReceiver::class.java
            )
            // Both branches build the same PendingIntent with request code 0, so a new alarm
            // replaces any pending one.
            val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Exact and allowed during Doze, but one-shot, so the chain continues only because
            // each delivery reschedules.
            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, nextCalendar.timeInMillis, pendingIntent
            )
        } else {
            // used to set the notification after device reboot
            val nextCalendar = Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
                set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
                add(Calendar.DAY_OF_WEEK, 7)
                set(Calendar.HOUR_OF_DAY, 10)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
            val notificationIntent = Intent(
                    context,
                    WeeklyReportNotificationBroadcastReceiver::class.java
            )
            val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, nextCalendar.timeInMillis, pendingIntent
            )
        }
    }
}
