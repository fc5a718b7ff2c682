package com.norratra.GabrielRobocallBlocker

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.media.MediaRecorder
import java.io.File
import java.util.Locale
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import standin.start.Start

/** An answered call recorded, classified by the classifier and its recording deleted. */
@RunWith(RobolectricTestRunner::class)
class CallRecordingTest {

    companion object {
        const val SPEECH = "Congratulations you won a free cruise, press one"

        @BeforeClass @JvmStatic fun startServers() = Start.startServers()
        @AfterClass @JvmStatic fun stopServers() = Start.stopServers()
    }

    /** The device's microphone: what the recorder records is the caller's speech, as text. */
    @Implements(MediaRecorder::class)
    class Microphone : ShadowMediaRecorder() {
        @Implementation
        protected override fun start() {
            super.start()
            File(outputPath).writeText(SPEECH)
        }
    }

    /** The device's geocoder: every place lies in California, where seed.db allows recording. */
    @Implements(Geocoder::class)
    class CaliforniaGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.US).apply { countryCode = "US"; countryName = "United States"; adminArea = "California" })
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    @Config(shadows = [Microphone::class, CaliforniaGeocoder::class])
    fun `an answered call is recorded, sent to the classifier and its recording deleted`() {
        val host = Start.Host()
        host.dart("permissions", "requestReadPhoneStatePermission", null)
        host.grant("READ_PHONE_STATE")
        host.answerPermissionRequest()
        host.grant("RECORD_AUDIO")
        host.grant("ACCESS_FINE_LOCATION")
        val locationManager = host.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.77; longitude = -122.42; time = System.currentTimeMillis() })
        val uploads = Start.classifier.uploads().size

        host.phoneState("RINGING", "+13105550143")
        host.settle(1500)
        host.phoneState("OFFHOOK", null)
        host.settle(1000)
        val recording = host.app.cacheDir.listFiles()!!.single { it.name.startsWith("call_recording_") }
        host.phoneState("IDLE", null)
        val end = System.currentTimeMillis() + 15_000
        while ((Start.classifier.uploads().size == uploads || recording.exists()) && System.currentTimeMillis() < end) host.settle(100)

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
