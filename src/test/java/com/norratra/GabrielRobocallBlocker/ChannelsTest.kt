package com.norratra.GabrielRobocallBlocker

import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.start.Start

/** ChannelViewModel as Koin builds it for MainActivity's Flutter engine: each of the ten channels answers. */
@RunWith(RobolectricTestRunner::class)
class ChannelsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() = Start.startServers()
        @AfterClass @JvmStatic fun stopServers() = Start.stopServers()
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun `one method of each of the ten channels answers its Result`() {
        val host = Start.Host()
        assertSame(host.activity.flutterEngine, host.activity.mainViewModel.flutterEngine)
        host.signIn("READ_CONTACTS")

        assertEquals("success false", host.dart("storage", "isTermsAccepted", null))
        assertEquals("success []", host.dart("database", "getBlockedAreaCodes", null))
        assertEquals("success {\"safeVotes\":0,\"unsafeVotes\":0}", host.dart("vote", "getVotes", "\"+12125550143\""))
        assertTrue(host.dart("contentresolver", "getContacts", null).startsWith("success [{\"id\":\"1\",\"name\":\"Ann Carter\""))
        assertTrue(host.dart("associations", "getAssociation", "\"+12125550143\"").startsWith("success {\"phone\":\"+12125550143\""))
        val playFabId = Start.playFab.playFabIdOf("5a1e0c2d9b7f4e31")
        assertTrue(host.dart("playfab", "getAuthentication", null).startsWith("success {\"playFabId\":\"$playFabId\""))
        assertEquals("success true", host.dart("permissions", "checkContactsPermission", null))
        assertEquals("success \"2.0.0\"", host.dart("os", "getVersionName", null))
        assertTrue(host.dart("billing", "getCatalogItem", null).startsWith("success {"))
        assertEquals("success []", host.dart("registrations", "getRegistrations", null))
    }
}
