package com.norratra.GabrielRobocallBlocker

import android.app.Notification
import android.widget.FrameLayout
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.norratra.GabrielRobocallBlocker.service.firebase.cloudmessaging.CloudMessagingService
import com.norratra.GabrielRobocallBlocker.service.model.Association
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabaseApi
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.start.Start

/** Push messages through CloudMessagingService to their notifications; a new token to PlayFab. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() = Start.startServers()
        @AfterClass @JvmStatic fun stopServers() = Start.stopServers()
    }

    @After
    fun stop() {
        stopKoin()
    }

    /** The one notification the push posts, waiting for the app's background work; null if none. */
    private fun Start.Host.posted(json: String): Notification? {
        push(json)
        repeat(20) {
            printNotifications().let { if (it.isNotEmpty()) return it.single() }
            settle(100)
        }
        return null
    }

    private fun Notification.text() =
        extras.getCharSequence(Notification.EXTRA_TITLE).toString() + " / " + extras.getCharSequence(Notification.EXTRA_TEXT)

    /** A purple alert shows its text in its own layout. */
    private fun Start.Host.layoutText(notification: Notification): String {
        val view = notification.contentView.apply(app, FrameLayout(app))
        return view.findViewById<TextView>(R.id.titleTextView)!!.text.toString() + " / " +
            view.findViewById<TextView>(R.id.bodyTextView)!!.text
    }

    private fun route(notification: Notification) = shadowOf(notification.contentIntent).savedIntent.getStringExtra("route")

    @Test
    fun `each message type posts its notification`() {
        val host = Start.Host()
        GlobalContext.get().koin.get<UserGeneratedDatabaseApi>()
            .saveAssociation(Association("+12125550143", "G1", "PF-FRIEND")).subscribeOn(Schedulers.io()).blockingAwait()
        fun message(type: String) = """{"Type":"$type","CustomBody":"Call me","PlayfabId":"PF-FRIEND","SharedGroupId":"G1"}"""

        val alert = host.posted(message("purple_alert_favorites"))!!
        assertEquals("channel_id_purple_alerts", alert.channelId)
        assertEquals("PF-FRIEND may be talking to a scammer. / Call me", host.layoutText(alert))
        assertEquals("The alert about PF-FRIEND was cancelled. / Call me",
            host.layoutText(host.posted(message("cancelled_purple_alert_favorite"))!!))
        assertEquals("Favorite added / +12125550143 accepted your favorite invitation.",
            host.posted(message("accepted_favorite_invitation"))!!.text())
        assertEquals("Team invitation accepted / +12125550143 joined your team.",
            host.posted(message("team_invitation_accepted"))!!.text())
        assertEquals("Team invitation declined / +12125550143 declined your team invitation.",
            host.posted(message("team_invitation_declined"))!!.text())
        val report = host.posted(message("weekly_report"))!!
        assertEquals("Your weekly report / See the calls and scams blocked this week.", report.text())
        assertEquals("/summaryPage", route(report))

        Robolectric.setupService(CloudMessagingService::class.java)
            .onMessageReceived(RemoteMessage(mapOf(), RemoteMessage.Notification("News", "A new feature is out")))
        host.settle(300)
        val console = host.printNotifications().single()
        assertEquals("News / A new feature is out", console.text())
        assertEquals("/", route(console))
    }

    @Test
    fun `a message that lacks its fields or has an unknown type posts nothing, and later messages still post`() {
        val host = Start.Host()
        assertNull(host.posted("""{"Type":"purple_alert_favorites","PlayfabId":"PF-FRIEND"}"""))
        assertNull(host.posted("""{"Type":"team_invitation_accepted","CustomBody":"Hi"}"""))
        assertNull(host.posted("""{"Type":"team_invitation_accepted","SharedGroupId":"no such group"}"""))
        assertNull(host.posted("""{"Type":"birthday","CustomBody":"Hi"}"""))
        assertEquals("Your weekly report / See the calls and scams blocked this week.",
            host.posted("""{"Type":"weekly_report"}""")!!.text())
    }

    @Test
    fun `a new token is registered with PlayFab`() {
        val host = Start.Host()
        host.dart("permissions", "requestReadPhoneStatePermission", null)
        host.grant("READ_PHONE_STATE")
        host.answerPermissionRequest()
        Robolectric.setupService(CloudMessagingService::class.java).onNewToken("push-token-7f3a")
        assertTrue(Start.playFab.requests().any {
            it.path() == "/Client/AndroidDevicePushNotificationRegistration" && it.body().contains("push-token-7f3a")
        })
    }
}
