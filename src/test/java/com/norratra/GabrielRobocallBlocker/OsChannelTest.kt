package com.norratra.GabrielRobocallBlocker

import android.content.Intent
import com.norratra.GabrielRobocallBlocker.view.ui.main.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.start.Start

/** The OS helpers over the os channel. */
@RunWith(RobolectricTestRunner::class)
class OsChannelTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() = Start.startServers()
        @AfterClass @JvmStatic fun stopServers() = Start.stopServers()
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun `version, application id, a day's name, and the url, call and relaunch intents`() {
        val host = Start.Host()
        assertEquals("success \"2.0.0\"", host.dart("os", "getVersionName", null))
        assertEquals("success 373", host.dart("os", "getVersionCode", null))
        assertEquals("success \"com.norratra.GabrielRobocallBlocker\"", host.dart("os", "getApplicationId", null))
        assertEquals("success \"Today\"", host.dart("os", "getTimeSpan", "${System.currentTimeMillis()}"))
        assertEquals("error MainViewModelUnableToParseTimeSpanArgumentsException", host.dart("os", "getTimeSpan", "\"yesterday\""))

        host.printStarted()
        assertEquals("success null", host.dart("os", "launchUrl", "\"https://example.com/help\""))
        assertEquals("success null", host.dart("os", "launchCall", "\"+12125550143\""))
        assertEquals("success null", host.dart("os", "relaunchApp", null))
        host.settle(100)
        val started = host.printStarted().associateBy { it.action ?: it.component!!.className }
        assertEquals("https://example.com/help", started.getValue(Intent.ACTION_VIEW).dataString)
        assertEquals("tel:+12125550143", started.getValue(Intent.ACTION_CALL).dataString)
        val relaunch = started.getValue(MainActivity::class.java.name)
        assertEquals("/", relaunch.getStringExtra("route"))
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, relaunch.flags)
        assertEquals("error MainViewModelUnableToHandleOsMethodChannelUrlException", host.dart("os", "launchUrl", "5"))
        assertEquals("error MainViewModelUnableToHandleOsMethodChannelUrlException", host.dart("os", "launchCall", "5"))
    }
}
