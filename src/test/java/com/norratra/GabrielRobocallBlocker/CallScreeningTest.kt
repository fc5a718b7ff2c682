package com.norratra.GabrielRobocallBlocker

import android.content.Intent
import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.PhoneStateInteractor
import com.norratra.GabrielRobocallBlocker.service.model.DetectionStatus
import com.norratra.GabrielRobocallBlocker.ui.calloverlay.CallOverlayActivity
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
import org.robolectric.shadows.ShadowToast
import standin.start.Start

/** Incoming calls as the program screens them: the screening service, the PHONE_STATE ring and the overlay. */
@RunWith(RobolectricTestRunner::class)
class CallScreeningTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() = Start.startServers()
        @AfterClass @JvmStatic fun stopServers() = Start.stopServers()
    }

    @After
    fun stop() {
        stopKoin()
    }

    /** The app as the user left it: PlayFab logged in (READ_PHONE_STATE), area code 212 blocked. */
    private fun host(): Start.Host {
        val host = Start.Host().signIn()
        host.dart("database", "addBlockedAreaCode", "\"212\"")
        host.settle(500)
        host.printStarted()
        return host
    }

    @Test
    fun `the screening service declines and counts blacklisted and blocked-area calls and lets whitelisted ones through`() {
        val host = host()
        host.dart("vote", "rateUnsure", "\"+13105550177\"")
        host.dart("database", "switchWhitelistedPhone", "\"+12125550188\"")
        assertEquals("declined (rejected)", host.call("+13105550177"))
        assertEquals("declined (rejected)", host.call("+12125550143"))
        assertEquals("allowed", host.call("+12125550188"))
        assertEquals("allowed", host.call("+13105550143"))
        host.settle(300)
        assertEquals("success 2", host.dart("database", "getCallsBlockedCount", null))
    }

    @Test
    fun `with call blocking switched off no call is declined`() {
        val host = host()
        host.dart("vote", "rateUnsure", "\"+13105550177\"")
        assertEquals("success true", host.dart("storage", "isCallBlockingEnabled", null))
        host.dart("storage", "switchCallBlockingEnabled", null)
        assertEquals("success false", host.dart("storage", "isCallBlockingEnabled", null))
        assertEquals("allowed", host.call("+13105550177"))
        assertEquals("allowed", host.call("+12125550143"))
        host.settle(300)
        assertEquals("success 0", host.dart("database", "getCallsBlockedCount", null))
    }

    @Test
    fun `a PHONE_STATE ring from a blacklisted number is hung up and opens no overlay`() {
        val host = host()
        host.dart("vote", "rateUnsure", "\"+13105550177\"")
        val declined = GlobalContext.get().koin.get<PhoneStateInteractor>().declineCallFlowable().test()
        host.phoneState("RINGING", "+13105550177")
        host.settle(1500)
        declined.assertValueCount(1)
        assertEquals(emptyList<Intent>(), host.printStarted())
        // A ring the screening service already rejected is neither hung up nor counted again.
        host.phoneState("IDLE", null)
        assertEquals("declined (rejected)", host.call("+12125550143"))
        host.phoneState("RINGING", "+12125550143")
        host.settle(1500)
        declined.assertValueCount(1)
        assertEquals("success 1", host.dart("database", "getCallsBlockedCount", null))
    }

    @Test
    fun `the blocking switches decline international, private and not-whitelisted callers`() {
        val host = host()
        // Jamaica shares +1 but is another country in seed.db; London has another country code.
        assertEquals("allowed", host.call("+18765550123"))
        assertEquals("allowed", host.call("+442079460123"))
        host.dart("storage", "switchBlockInternationalCallsEnabled", null)
        assertEquals("declined (rejected)", host.call("+18765550123"))
        // Another country code than the US SIM's, which seed.db does not list.
        assertEquals("declined (rejected)", host.call("+442079460123"))
        assertEquals("allowed", host.call("+13105550143"))

        val declined = GlobalContext.get().koin.get<PhoneStateInteractor>().declineCallFlowable().test()
        assertEquals("allowed", host.call(null))
        host.phoneState("RINGING", null)
        host.settle(1500)
        host.phoneState("IDLE", null)
        declined.assertValueCount(0)
        host.dart("storage", "switchBlockPrivateCallsEnabled", null)
        host.settle(1000)
        assertEquals("declined (rejected)", host.call(null))
        host.phoneState("RINGING", null)
        host.settle(1500)
        declined.assertValueCount(1)

        host.dart("storage", "switchBlockNotWhitelistedCallsEnabled", null)
        assertEquals("declined (rejected)", host.call("+13105550143"))
        host.dart("database", "switchWhitelistedPhone", "\"+13105550143\"")
        assertEquals("allowed", host.call("+13105550143"))
    }

    @Test
    fun `an unknown caller's ring opens the overlay with the computed verdict, and its block button reports the caller`() {
        val host = host()
        // Same area code and exchange as the device's own line (+13125550100): neighbour spoofing.
        host.phoneState("RINGING", "+13125550111")
        host.settle(1500)
        val overlay = host.printStarted().single()
        assertEquals(CallOverlayActivity::class.java.name, overlay.component!!.className)
        assertEquals("+13125550111", overlay.getStringExtra(PhoneStateInteractor.EXTRA_OVERLAY_PHONE_NUMBER))
        assertEquals(DetectionStatus.SPOOF_UNKNOWN, overlay.getSerializableExtra(PhoneStateInteractor.EXTRA_OVERLAY_DETECTION_STATUS))

        // The device opened the overlay; its block button is tapped on its word.
        val activity = host.screen as CallOverlayActivity
        assertEquals("+13125550111", activity.callerTextView.text.toString())
        assertEquals("Possibly spoofed", activity.detectionStatusTextView.text.toString())
        assertEquals("tapped Block; .ui.calloverlay.CallOverlayActivity closed", host.tap("Block"))
        assertTrue(activity.isFinishing)
        assertEquals("Caller blocked and reported", ShadowToast.getTextOfLatestToast())
        assertEquals("declined (rejected)", host.call("+13125550111"))
    }
}
