package com.norratra.GabrielRobocallBlocker

import com.norratra.GabrielRobocallBlocker.service.interactor.weeklyreport.WeeklyReportInteractor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.start.Start

/** The database channel as MainActivity and ChannelViewModel join it: the user's lists in Room. */
@RunWith(RobolectricTestRunner::class)
class DatabaseChannelTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() = Start.startServers()
        @AfterClass @JvmStatic fun stopServers() = Start.stopServers()
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun Start.Host.pushed(line: String) = assertTrue("$line in $nativeCalls", nativeCalls.contains(line))

    @Test
    fun `blocked area codes are added, listed, removed and pushed`() {
        val host = Start.Host()
        assertEquals("success null", host.dart("database", "addBlockedAreaCode", "\"212\""))
        assertEquals("success null", host.dart("database", "addBlockedAreaCode", "\"646\""))
        host.pushed("native->dart database.blockedAreaCodesChanged [\"212\",\"646\"]")
        assertEquals("success null", host.dart("database", "removeBlockedAreaCode", "\"646\""))
        host.pushed("native->dart database.blockedAreaCodesChanged [\"212\"]")
        assertEquals("success [\"212\"]", host.dart("database", "getBlockedAreaCodes", null))
        // An area code must be sent as a string.
        assertTrue(host.dart("database", "addBlockedAreaCode", "212").contains("MainViewModelStorageChannelBadArgumentsException"))
    }

    @Test
    fun `the weekly counts read this week's statistics and the blacklist`() {
        val host = Start.Host()
        // What the call-screening service, the SMS receiver, the family alerts, the redeem
        // screens and the points worker report over the week.
        val weeklyReport = GlobalContext.get().koin.get<WeeklyReportInteractor>()
        weeklyReport.registerScreenedCall(true)
        weeklyReport.registerScreenedCall(false)
        weeklyReport.reportMessageScam()
        weeklyReport.reportFavoriteProtected()
        weeklyReport.reportRewards(7.0)
        weeklyReport.reportPointsEarned(25)
        host.dart("vote", "rateUnsure", "\"+13125550177\"")
        host.settle(300)
        val counts = listOf("getCallsBlockedCount", "getScamsAvoidedCount", "getFavoritesProtectedCount",
            "getMyRewardsCount", "getPointsEarnedCount", "getReportedCallsCount").map { host.dart("database", it, null) }
        assertEquals(listOf("success 1", "success 2", "success 1", "success 7", "success 25", "success 1"), counts)
    }

    @Test
    fun `a switched number is whitelisted, counted, listed, unblacklisted and removed`() {
        val host = Start.Host()
        val number = "\"+13125550143\""
        host.dart("vote", "rateUnsure", number)
        assertEquals("success false", host.dart("database", "isPhoneWhitelisted", number))
        assertEquals("success true", host.dart("database", "switchWhitelistedPhone", number))
        host.pushed("native->dart database.whitelistedCountUpdated 1")
        assertEquals("success true", host.dart("database", "isPhoneWhitelisted", number))
        assertEquals("success 0", host.dart("database", "getBlacklistedCount", null))
        assertEquals("success 1", host.dart("database", "getWhitelistedCount", null))
        assertEquals("success [{\"phone\":\"+13125550143\"}]", host.dart("database", "getWhitelistedPhones", null))
        // The switch turns the entry off and on again.
        assertEquals("success false", host.dart("database", "switchWhitelistedPhone", number))
        assertEquals("success true", host.dart("database", "switchWhitelistedPhone", number))
        assertEquals("success null", host.dart("database", "removeWhitelistedPhone", number))
        host.pushed("native->dart database.whitelistedCountUpdated 0")
        assertEquals("success false", host.dart("database", "isPhoneWhitelisted", number))
        assertTrue(host.dart("database", "isPhoneWhitelisted", "5").contains("BadStorageMethodArguments"))
    }

    @Test
    fun `a number rated unsure is blacklisted, counted, listed and removed`() {
        val host = Start.Host()
        assertEquals("success null", host.dart("vote", "rateUnsure", "\"+13125550177\""))
        host.pushed("native->dart database.blacklistedCountUpdated 1")
        assertEquals("success 1", host.dart("database", "getBlacklistedCount", null))
        assertEquals("success [{\"phone\":\"+13125550177\"}]", host.dart("database", "getBlacklistedPhones", null))
        assertEquals("success null", host.dart("database", "removeBlacklistedPhone", "\"+13125550177\""))
        host.pushed("native->dart database.blacklistedCountUpdated 0")
        assertEquals("success []", host.dart("database", "getBlacklistedPhones", null))
        assertTrue(host.dart("vote", "rateUnsure", "5").contains("MainViewModelVoteChannelBadArgumentsException"))
        // A name no filter passes is never answered on this channel.
        assertEquals("no reply yet", host.dart("database", "getEverything", null))
    }

    @Test
    fun `a method asked twice before its first reply is written answers both calls`() {
        val host = Start.Host()
        assertEquals(listOf("success 0", "success 0"), host.dartAtOnce("database", "getBlacklistedCount", null, null))
    }

    @Test
    fun `a redeem registration is kept once registered`() {
        val host = Start.Host()
        assertEquals("error MainViewModelUnableToFindUserRedeemRegistrationException", host.dart("database", "getRedeemRegistration", null))
        assertEquals("success null", host.dart("database", "registerRedeem", "\"jane@example.com\""))
        assertEquals("success \"jane@example.com\"", host.dart("database", "getRedeemRegistration", null))
        assertTrue(host.dart("database", "registerRedeem", "5").contains("BadStorageMethodArguments"))
    }
}
