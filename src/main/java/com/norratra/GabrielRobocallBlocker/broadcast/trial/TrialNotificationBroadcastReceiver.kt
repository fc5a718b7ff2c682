/*
 * Shows the trial notification when a broadcast arrives and sets up at most one follow-up for the
 * next day. onReceive reads the days-left extra, builds the notification through
 * NotificationsInteractor, posts it, and reports an event through PlayFabInteractor. A nonzero
 * count sets an exact alarm 24 hours ahead that targets this same receiver with the count set to
 * 0, so that later delivery posts again but schedules nothing.
 */
package com.norratra.GabrielRobocallBlocker.broadcast.trial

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

class TrialNotificationBroadcastReceiver : BroadcastReceiver(), KoinComponent {
    private val notificationsInteractor: NotificationsInteractor by inject()
    private val playFabInteractor: PlayFabInteractor by inject()

    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        val daysLeft = intent.getIntExtra("com.norratra.GabrielRobocallBlocker.extra.TRIAL_DAYS", 0)
        // blockingGet waits on onReceive's thread until the Single emits the notification.
        val notification = notificationsInteractor.trialNotificationSingle(daysLeft).blockingGet()
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id 8211 makes each new trial notification replace one that is still showing.
        notificationManager.notify(8211, notification)
        playFabInteractor.reportEvent(
            name = "event_trial_notification_broadcast_receiver",
            details = "Trial notification shown"
        )
        val trialDays = intent.getIntExtra("com.norratra.GabrielRobocallBlocker.extra.TRIAL_DAYS", 0)
        if (trialDays != 0) {
            // Schedule one more notification 24 hours from now
            val calendar: Calendar = Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
                add(Calendar.HOUR, 24)
            }
            val intentNotify =
                Intent(
                    context,
                    TrialNotificationBroadcastReceiver::class.java
                ).apply {
                    // For example, a count of 3 shows a notification and then arms the alarm; 24
                    // hours later this 0 shows another and the chain stops.
                    putExtra(
                        "com.norratra.GabrielRobocallBlocker.extra.TRIAL_DAYS",
                        0
                    )
                }

            // With request code 0 and FLAG_UPDATE_CURRENT, repeated scheduling reuses one
            // PendingIntent, so the new alarm replaces the pending one.
            val pendingIntentNotify = PendingIntent.getBroadcast(
                context,
                0,
                intentNotify,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val notifyAlarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            notifyAlarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntentNotify
            )
        }
    }
}
