package com.norratra.GabrielRobocallBlocker

import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.start.Start

/** A permission request, its check, what the user grants, and the request code its result comes back under. */
private data class Permission(val request: String, val check: String, val granted: String, val code: Int)

/** The seven permission checks and requests over the permissions channel. */
@RunWith(RobolectricTestRunner::class)
class PermissionsChannelTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() = Start.startServers()
        @AfterClass @JvmStatic fun stopServers() = Start.stopServers()
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun `each request raises its dialog under its code and answers once granted, and the check then holds`() {
        val host = Start.Host()
        val shadow = shadowOf(host.activity)
        val permissions = listOf(
            Permission("requestSmsPermission", "checkSmsPermission", "READ_SMS RECEIVE_SMS", 2401),
            Permission("requestContactsPermission", "checkContactsPermission", "READ_CONTACTS", 2501),
            Permission("requestAudioPermission", "checkAudioPermission", "RECORD_AUDIO", 2601),
            Permission("requestLocationServicePermission", "checkLocationServicePermission", "ACCESS_FINE_LOCATION ACCESS_COARSE_LOCATION", 2101),
            Permission("requestReadPhoneStatePermission", "checkReadPhoneStatePermission",
                "READ_PHONE_STATE READ_CALL_LOG CALL_PHONE PROCESS_OUTGOING_CALLS ANSWER_PHONE_CALLS", 2201),
            Permission("requestDrawOverlays", "canDrawOverlays", "SYSTEM_ALERT_WINDOW", 2001),
            Permission("requestCallScreeningRole", "isCallScreeningRoleHeld", "CALL_SCREENING", 2301)
        )
        for ((request, check, granted, code) in permissions) {
            assertEquals(check, "success false", host.dart("permissions", check, null))
            assertEquals(request, "permission dialog raised; the reply comes when it is answered", host.dart("permissions", request, null))
            val requestCode = shadow.lastRequestedPermission?.takeIf { it.requestCode == code }?.requestCode
                ?: shadow.peekNextStartedActivityForResult().requestCode
            assertEquals(request, code, requestCode)
            granted.split(" ").forEach(host::grant)
            host.answerPermissionRequest()
            assertEquals("permissions.$request: success null", host.lateReplies.last())
            assertEquals(check, "success true", host.dart("permissions", check, null))
        }
        host.settle(500)
        assertTrue(host.dart("playfab", "getAuthentication", null).startsWith("success {\"playFabId\":"))
        assertEquals("notImplemented", host.dart("permissions", "requestBluetoothPermission", null))
    }
}
