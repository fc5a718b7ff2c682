package com.norratra.GabrielRobocallBlocker

import android.app.Notification
import android.app.NotificationManager
import com.norratra.GabrielRobocallBlocker.view.ui.main.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.start.Start

/** An SMS through SmsBroadcastReceiver, the spam notification, its actions and the purple alert. */
@RunWith(RobolectricTestRunner::class)
class SmsScamTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() = Start.startServers()
        @AfterClass @JvmStatic fun stopServers() = Start.stopServers()
        private const val SPAM_NOTIFICATION = 7101
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun Start.Host.spamNotification(): Notification? {
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        repeat(30) {
            manager.getNotification(SPAM_NOTIFICATION)?.let { return it }
            settle(100)
        }
        return null
    }

    private fun Start.Host.cancelSpamNotification() =
        app.getSystemService(NotificationManager::class.java)!!.cancel(SPAM_NOTIFICATION)

    private fun Start.Host.playFabGot(function: String, vararg parts: String): Boolean {
        repeat(30) {
            if (Start.playFab.requests().any { r -> r.function() == function && parts.all { r.body().contains(it) } }) return true
            settle(100)
        }
        return false
    }

    private val Notification.title get() = extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    @Test
    fun `a scam text from a stranger posts the spam notification, whose Report opens the report page`() {
        val host = Start.Host()
        host.sms("+18005550199", "You have won a gift card, claim it at http://x.co")
        val notification = host.spamNotification()!!
        assertEquals("Spam message", notification.title)
        assertEquals(
            "Message from +18005550199: You have won a gift card, claim it at http://x.co",
            notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        )
        assertEquals("channel_id_spam_messages", notification.channelId)
        assertEquals(listOf("Report", "Not spam"), notification.actions.map { it.title.toString() })

        host.printStarted()
        assertTrue(host.tapAction("Report").startsWith("opened"))
        val opened = host.printStarted().single()
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals(
            "https://app.example/reportTextPage?phone=%2B18005550199&message=You+have+won+a+gift+card%2C+claim+it+at+http%3A%2F%2Fx.co",
            opened.getStringExtra("route")
        )
    }

    @Test
    fun `the downloaded rules replace the bundled ones, and an unmatched text is flagged only for a suspicious link`() {
        val host = Start.Host()
        host.app.openFileOutput("rules_engine.json", 0).use {
            it.write("""{"political nuisance": ["town hall tonight"]}""".toByteArray())
        }
        host.sms("+18005550123", "Join us at the town hall tonight")
        assertEquals("Political message", host.spamNotification()!!.title)

        host.cancelSpamNotification()
        host.sms("+18005550124", "You have won a gift card")
        assertNull("a rule only the bundled file has", host.spamNotification())

        host.sms("+18005550125", "Your benefits wait at benefits.gov/claim")
        assertEquals("Spam message", host.spamNotification()!!.title)

        host.cancelSpamNotification()
        host.sms("+18005550126", "Lunch at noon?")
        assertNull(host.spamNotification())
    }

    @Test
    fun `a text asking for money sends a purple alert to the favorites`() {
        val host = Start.Host().signIn()
        host.sms("+18005550177", "Mom I am in trouble, send money now")
        assertEquals("Scam message", host.spamNotification()!!.title)
        assertTrue(host.playFabGot("SendPurpleAlertsByFavorites", "\"purple_alert_favorites\"", "send money now"))
    }

    @Test
    fun `Not spam whitelists the sender and cancels the purple alert only with a subscription`() {
        val host = Start.Host().signIn()
        host.sms("+18005550177", "Mom I am in trouble, send money now")
        host.spamNotification()!!
        host.tapAction("Not spam")
        host.settle(500)
        assertEquals("success []", host.dart("database", "getWhitelistedPhones", null))
        assertFalse(Start.playFab.requests().any { it.body().contains("cancelled_purple_alert_favorite") })

        buyYearlySubscription()
        host.sms("+18005550177", "Mom I am in trouble, send money now")
        host.spamNotification()!!
        host.tapAction("Not spam")
        host.settle(500)
        assertEquals("success [{\"phone\":\"+18005550177\"}]", host.dart("database", "getWhitelistedPhones", null))
        assertTrue(host.playFabGot("SendPurpleAlertsByFavorites", "cancelled_purple_alert_favorite", "send money now"))
        assertNull(host.spamNotification())

        host.sms("+18005550177", "Mom I am in trouble, send money now")
        assertNull("a whitelisted sender", host.spamNotification())
    }
}
