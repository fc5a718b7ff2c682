package com.norratra.GabrielRobocallBlocker

import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.start.Start

/** The PlayFab identity and analytics over the playfab channel, and its push. */
@RunWith(RobolectricTestRunner::class)
class PlayFabChannelTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() = Start.startServers()
        @AfterClass @JvmStatic fun stopServers() = Start.stopServers()
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun `authentication, an event written to PlayFab, and refreshPlayerCombinedInfo after points`() {
        val host = Start.Host().signIn()

        val me = Start.playFab.playFabIdOf("5a1e0c2d9b7f4e31")
        val authentication = host.dart("playfab", "getAuthentication", null)
        assertTrue(authentication, authentication.matches(Regex("success \\{\"playFabId\":\"$me\",\"sessionTicket\":\"$me-\\w+-\\w+\",\"entityToken\":\"\\w+\"}")))

        assertEquals("success null", host.dart("playfab", "reportEvent", "{\"tag\":\"settings\",\"message\":\"opened the settings page\"}"))
        host.settle(500)
        assertTrue(Start.playFab.requests().any { it.path == "/Client/WritePlayerEvent" && it.body.contains("opened the settings page") })

        assertFalse(host.nativeCalls.contains("native->dart playfab.refreshPlayerCombinedInfo"))
        host.dart("vote", "rateUnsafe", "{\"number\":\"+18005550199\",\"callLogId\":\"12\"}")
        host.settle(300)
        assertTrue(host.nativeCalls.contains("native->dart playfab.refreshPlayerCombinedInfo"))

        assertEquals("error app.channel.handlers2.StopSignalException", host.dart("playfab", "reportEvent", "42"))
        assertEquals("notImplemented", host.dart("playfab", "getLeaderboard", null))
    }
}
