package com.norratra.GabrielRobocallBlocker

import android.content.Intent
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.start.Start

/** The vote channel as MainActivity and ChannelViewModel join it: the local lists and PlayFab votes. */
@RunWith(RobolectricTestRunner::class)
class VoteChannelTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() = Start.startServers()
        @AfterClass @JvmStatic fun stopServers() = Start.stopServers()
    }

    @After
    fun stop() {
        stopKoin()
    }

    /** The app with the phone permission the PlayFab login waits for. */
    private fun signedIn(): Start.Host {
        return Start.Host().signIn("CALL_PHONE", "PROCESS_OUTGOING_CALLS", "ANSWER_PHONE_CALLS")
    }

    @Test
    fun `rateUnsafe blacklists the number and votes it unsafe on PlayFab for points`() {
        val host = signedIn()
        assertEquals("success null", host.dart("vote", "rateUnsafe", """{"number":"+12125550199","callLogId":"1"}"""))
        assertEquals("success [{\"phone\":\"+12125550199\"}]", host.dart("database", "getBlacklistedPhones", null))
        assertEquals("success {\"safeVotes\":0,\"unsafeVotes\":1}", host.dart("vote", "getVotes", "\"+12125550199\""))
        // Votes asked for two numbers at once: each call gets its own answer.
        assertEquals(listOf("success {\"safeVotes\":0,\"unsafeVotes\":1}", "success {\"safeVotes\":0,\"unsafeVotes\":0}"),
            host.dartAtOnce("vote", "getVotes", "\"+12125550199\"", "\"+12125550111\""))
        assertTrue(host.nativeCalls.toString(), host.nativeCalls.contains("native->dart playfab.refreshPlayerCombinedInfo"))
        assertEquals("error MainViewModelVoteChannelBadArgumentsException", host.dart("vote", "rateUnsafe", """{"callLogId":"1"}"""))
        // A name no filter passes is never answered on this channel.
        assertEquals("no reply yet", host.dart("vote", "rateMaybe", "\"+12125550199\""))
    }

    @Test
    fun `rateSafe without a call log id whitelists, unblacklists and votes the number safe`() {
        val host = signedIn()
        host.dart("vote", "rateUnsure", "\"+12125550188\"")
        assertEquals("success null", host.dart("vote", "rateSafe", """{"number":"+12125550188"}"""))
        host.settle(300)
        assertEquals("success true", host.dart("database", "isPhoneWhitelisted", "\"+12125550188\""))
        assertEquals("success 0", host.dart("database", "getBlacklistedCount", null))
        assertEquals("success {\"safeVotes\":1,\"unsafeVotes\":0}", host.dart("vote", "getVotes", "\"+12125550188\""))
        assertEquals("error MainViewModelVoteChannelBadArgumentsException", host.dart("vote", "getVotes", null))
    }

    @Test
    fun `reportMessage starts an SMS to 7726 with the spam text`() {
        val host = Start.Host()
        assertEquals("success null", host.dart("vote", "reportMessage", """{"number":"+12125550100","message":"You won a gift card"}"""))
        host.settle(100)
        val sms = host.printStarted().single()
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:7726", sms.dataString)
        assertEquals("Spam text from +12125550100: You won a gift card", sms.getStringExtra("sms_body"))
        assertEquals("error MainViewModelVoteChannelBadArgumentsException", host.dart("vote", "reportMessage", """{"number":"+12125550100"}"""))
    }
}
