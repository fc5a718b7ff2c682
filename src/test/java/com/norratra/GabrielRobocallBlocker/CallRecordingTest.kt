package com.norratra.GabrielRobocallBlocker

import java.io.File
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
import org.robolectric.annotation.Config
import standin.start.DeviceGeocoder
import standin.start.Microphone
import standin.start.Start

/** An answered call recorded, classified by the classifier and its recording deleted. */
@RunWith(RobolectricTestRunner::class)
class CallRecordingTest {

    companion object {
        const val SPEECH = "Congratulations you won a free cruise, press one"

        @BeforeClass @JvmStatic fun startServers() = Start.startServers()
        @AfterClass @JvmStatic fun stopServers() = Start.stopServers()
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    @Config(shadows = [Microphone::class, DeviceGeocoder::class])
    fun `an answered call is recorded, sent to the classifier and its recording deleted`() {
        val host = Start.Host()
        host.dart("permissions", "requestReadPhoneStatePermission", null)
        host.grant("READ_PHONE_STATE")
        host.answerPermissionRequest()
        host.grant("RECORD_AUDIO")
        host.grant("ACCESS_FINE_LOCATION")
        // San Francisco, California, where seed.db allows recording.
        host.location(37.77, -122.42)
        Microphone.speech = SPEECH
        val uploads = Start.classifier.uploads().size

        host.phoneState("RINGING", "+13105550143")
        host.settle(1500)
        host.phoneState("OFFHOOK", null)
        host.settle(1000)
        val recording = host.app.cacheDir.listFiles()!!.single { it.name.startsWith("call_recording_") }
        host.phoneState("IDLE", null)

        val upload = Start.classifier.uploads().drop(uploads).single()
        assertEquals(SPEECH, String(upload.recording()))
        assertEquals("+13105550143", upload.field("incoming_phone_number"))
        assertEquals("+13125550100", upload.field("user_phone_number"))
        assertTrue(upload.field("recording_id").startsWith(upload.field("playfab_id")))
        assertFalse(recording.exists())
    }

    @Test
    fun `CallRecordingWorker fails without its input or its recording and uploads nothing`() {
        val host = Start.Host()
        val uploads = Start.classifier.uploads().size
        val worker = "callrecording.CallRecordingWorker"
        val missing = File(host.app.cacheDir, "call_recording_1.3gp").absolutePath
        assertTrue(host.runWorker(worker, "{\"key_recording_file_path\":\"$missing\"}").startsWith("FAILED"))
        assertTrue(host.runWorker(worker, "{\"key_recording_id\":\"p1\",\"key_recording_file_path\":\"$missing\"," +
            "\"key_incoming_phone_number\":\"+13105550143\",\"key_user_phone_number\":\"+13125550100\"," +
            "\"key_playfab_id\":\"p\"}").startsWith("FAILED"))
        assertEquals(uploads, Start.classifier.uploads().size)
    }
}
