package com.norratra.GabrielRobocallBlocker

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.norratra.GabrielRobocallBlocker.broadcast.trial.TrialNotificationBroadcastReceiver
import com.norratra.GabrielRobocallBlocker.broadcast.weeklyreport.WeeklyReportNotificationBroadcastReceiver
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import standin.start.Start
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** The alarms: the weekly report (set at start, re-armed after firing and after a boot) and the trial notice. */
@RunWith(RobolectricTestRunner::class)
class AlarmsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() = Start.startServers()
        @AfterClass @JvmStatic fun stopServers() = Start.stopServers()
        private const val TRIAL_DAYS = "com.norratra.GabrielRobocallBlocker.extra.TRIAL_DAYS"
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun Start.Host.alarms() = shadowOf(app.getSystemService(AlarmManager::class.java))

    private fun Start.Host.alarmsFor(receiver: Class<*>) =
        alarms().scheduledAlarms.filter { shadowOf(it.operation).savedIntent.component?.className == receiver.name }

    private fun Start.Host.cancelAlarms() = app.getSystemService(AlarmManager::class.java).let { manager ->
        alarms().scheduledAlarms.forEach { manager!!.cancel(it.operation!!) }
    }

    private fun Start.Host.notification(id: Int) =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(id)

    private val Notification.text get() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    /** 10:00 on the first day of a week, the given number of days ahead at most. */
    private fun assertWeekStartAt10(alarm: ShadowAlarmManager.ScheduledAlarm, withinDays: Long) {
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
        assertEquals(listOf(10, 0, at.firstDayOfWeek), listOf(at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE], at[Calendar.DAY_OF_WEEK]))
        val ahead = alarm.triggerAtMs - System.currentTimeMillis()
        assertTrue(ahead > 0 && ahead <= TimeUnit.DAYS.toMillis(withinDays))
    }

    @Test
    fun `the weekly report alarm set at start shows the report and is set again a week on`() {
        val host = Start.Host()
        assertWeekStartAt10(host.alarmsFor(WeeklyReportNotificationBroadcastReceiver::class.java).single(), 7)
        assertTrue(host.fireAlarm().contains("WeeklyReportNotificationBroadcastReceiver"))

        val report = host.notification(8111)
        assertEquals("Your weekly report", report.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("/summaryPage", shadowOf(report.contentIntent).savedIntent.getStringExtra("route"))
        val next = host.alarmsFor(WeeklyReportNotificationBroadcastReceiver::class.java).single()
        val at = Calendar.getInstance().apply { timeInMillis = next.triggerAtMs }
        assertEquals(listOf(10, 0), listOf(at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE]))
        val ahead = next.triggerAtMs - System.currentTimeMillis()
        assertTrue(ahead > TimeUnit.DAYS.toMillis(6) && ahead < TimeUnit.DAYS.toMillis(8))
    }

    @Test
    fun `a boot sets the weekly report alarm again without showing the report`() {
        val host = Start.Host()
        host.cancelAlarms()
        host.deliver(Intent(Intent.ACTION_BOOT_COMPLETED), WeeklyReportNotificationBroadcastReceiver())
        assertWeekStartAt10(host.alarmsFor(WeeklyReportNotificationBroadcastReceiver::class.java).single(), 7)
        assertNull(host.notification(8111))
    }

    @Test
    fun `the trial alarm tells the days left, and a day later that the trial ends today`() {
        val host = Start.Host()
        host.cancelAlarms()
        host.deliver(Intent(host.app, TrialNotificationBroadcastReceiver::class.java).putExtra(TRIAL_DAYS, 3), TrialNotificationBroadcastReceiver())
        assertEquals("3 days left in your free trial. Subscribe to keep blocking spam calls.", host.notification(8211).text)

        val followUp = host.alarmsFor(TrialNotificationBroadcastReceiver::class.java).single()
        val ahead = followUp.triggerAtMs - System.currentTimeMillis()
        assertTrue(ahead > TimeUnit.HOURS.toMillis(23) && ahead <= TimeUnit.HOURS.toMillis(24))
        assertTrue(host.fireAlarm().contains("TrialNotificationBroadcastReceiver"))
        assertEquals("Your free trial ends today. Subscribe to keep blocking spam calls.", host.notification(8211).text)
        assertEquals(emptyList<Any>(), host.alarmsFor(TrialNotificationBroadcastReceiver::class.java))
    }
}
