package com.norratra.GabrielRobocallBlocker

import android.content.Context
import android.telephony.TelephonyManager
import androidx.work.WorkManager
import com.google.gson.JsonParser
import com.norratra.GabrielRobocallBlocker.service.model.ComplaintsAndPayoutsRegistration
import com.norratra.GabrielRobocallBlocker.service.model.DoNotCallRegisrtyRegistration
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.SharedPreferencesApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.PrePopulatedDatabase
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabaseApi
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.start.Start

/** The start's tasks and periodic work, and each worker run through WorkManager against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() = Start.startServers()
        @AfterClass @JvmStatic fun stopServers() = Start.stopServers()
    }

    @After
    fun stop() {
        stopKoin()
    }

    /** Boots the app and grants the phone permissions through the app's own dialog, which lets PlayFab log in. */
    private fun boot(): Start.Host {
        return Start.Host().signIn("CALL_PHONE", "PROCESS_OUTGOING_CALLS", "ANSWER_PHONE_CALLS")
    }

    private fun playFabId(host: Start.Host): String =
        JsonParser.parseString(host.dart("playfab", "getAuthentication", null).removePrefix("success "))
            .asJsonObject["playFabId"].asString

    private fun cloudScriptCalls(function: String) = Start.playFab.requests().filter { it.function() == function }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().koin.get(T::class, null, null)

    /** Room refuses the main thread, which a Robolectric test runs on. */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    @Test
    fun `the start runs its PlayFab tasks and enqueues the six periodic works`() {
        Start.playFab.clearRequests()
        val host = boot()
        host.settle(1000)
        assertTrue(Start.playFab.requests().toString(), cloudScriptCalls("SetClientVersion").isNotEmpty())
        assertTrue(Start.playFab.requests().any { it.path() == "/Profile/SetProfileLanguage" })
        val workManager = WorkManager.getInstance(host.app)
        listOf("work_download_rules_engine", "work_points", "work_unassigned_area_codes", "work_billing", "work_rpa", "work_localizations")
            .forEach { assertEquals(it, 1, workManager.getWorkInfosForUniqueWork(it).get().size) }
    }

    @Test
    fun `DownloadRulesEngineWorker writes the title's rules to rules_engine json`() {
        val host = boot()
        val file = File(host.app.filesDir, "rules_engine.json")
        file.delete()
        assertEquals("SUCCEEDED {}", host.runWorker("downloadrulesengine.DownloadRulesEngineWorker", null))
        assertTrue(file.readText().contains("claim your prize"))
    }

    @Test
    fun `LocalizationWorker saves the localizations that the storage channel then reads`() {
        val host = boot()
        // The start's periodic run would write the same file: it is cancelled first.
        WorkManager.getInstance(host.app).cancelUniqueWork("work_localizations").result.get()
        host.settle(300)
        File(host.app.filesDir, "localizations.json").delete()
        assertEquals("SUCCEEDED {}", host.runWorker("localization.LocalizationWorker", null))
        val reply = host.dart("storage", "getLocalizations", null)
        assertTrue(reply, reply.contains("Llamada bloqueada"))
    }

    @Test
    fun `UnassignedAreaCodesWorker deletes the placeholder rows of codes the title now assigns`() {
        val host = boot()
        val db = offMain { koin<PrePopulatedDatabase>().openHelper.writableDatabase }
        // Unassigned codes are US rows without an area and with a ten-character prefix; 205 is assigned in the title data, 299 is not.
        offMain {
            db.execSQL("INSERT INTO phone_location (id, code, country, area, prefix) VALUES (?, ?, 'US', NULL, ?)", arrayOf<Any>(901, "205", "2050000000"))
            db.execSQL("INSERT INTO phone_location (id, code, country, area, prefix) VALUES (?, ?, 'US', NULL, ?)", arrayOf<Any>(902, "299", "2990000000"))
        }
        assertEquals("SUCCEEDED {}", host.runWorker("unassignedareacodes.UnassignedAreaCodesWorker", null))
        val codes = offMain {
            db.query("SELECT code FROM phone_location WHERE area IS NULL ORDER BY code").use { rows ->
                generateSequence { if (rows.moveToNext()) rows.getString(0) else null }.toList()
            }
        }
        assertEquals(listOf("299"), codes)
    }

    @Test
    fun `PointsWorker loads the player's points and reports them`() {
        val host = boot()
        Start.playFab.clearRequests()
        assertEquals("SUCCEEDED {}", host.runWorker("points.PointsWorker", null))
        host.settle(300)
        assertTrue(Start.playFab.requests().any { it.path() == "/Client/WritePlayerEvent" && it.body().contains("doOnSuccess=0") })
    }

    @Test
    fun `DncRegistrationWorker resends a registration the server has not received, and not one it has`() {
        val host = boot()
        val id = playFabId(host)
        Start.playFab.setUserReadOnlyData(id, "DncStatus", "\"NotSubmitted\"")
        assertEquals("FAILED {}", host.runWorker("dnc.DncRegistrationWorker", null))
        assertTrue(cloudScriptCalls("AddToDNC").isEmpty())

        koin<UserGeneratedDatabaseApi>().insertOptIn(
            DoNotCallRegisrtyRegistration("jane@example.com", "Jane", "Roe", "1 Main St", "Chicago", "IL", "60601", "+13125550100")
        ).subscribeOn(Schedulers.io()).blockingAwait()
        // Success asks WorkManager to run it again: the work goes back to ENQUEUED.
        assertEquals("ENQUEUED {}", host.runWorker("dnc.DncRegistrationWorker", null))
        assertTrue(cloudScriptCalls("AddToDNC").single().body().contains("jane@example.com"))

        // The server now shows it received: the next run ends the cycle without sending it again.
        assertEquals("FAILED {}", host.runWorker("dnc.DncRegistrationWorker", null))
        assertEquals(1, cloudScriptCalls("AddToDNC").size)
    }

    @Test
    fun `RpaWorker submits the complaints registration when PlayFab asks for it, not from an Indian SIM`() {
        val host = boot()
        Start.playFab.setUserReadOnlyData(playFabId(host), "RpaStatus", "\"PII_required\"")
        koin<UserGeneratedDatabaseApi>().insertOptIn(
            ComplaintsAndPayoutsRegistration("joe@example.com", "Joe", "Doe", "2 Oak St", "Austin", "TX", "73301", "+13125550100")
        ).subscribeOn(Schedulers.io()).blockingAwait()
        val telephony = shadowOf(host.app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        telephony.setSimCountryIso("in")
        assertEquals("SUCCEEDED {}", host.runWorker("rpa.RpaWorker", null))
        assertTrue(cloudScriptCalls("AddToDNC").none { it.body().contains("joe@example.com") })
        telephony.setSimCountryIso("us")
        assertEquals("SUCCEEDED {}", host.runWorker("rpa.RpaWorker", null))
        assertTrue(cloudScriptCalls("AddToDNC").single { it.body().contains("joe@example.com") }.body().contains("\"ProcessID\":2"))
    }

    @Test
    fun `AwardInvitationWorker redeems the referral only for a valid subscription`() {
        val host = boot()
        val referrer = referrerPlayer()
        val input = """{"key_playfab_id":"$referrer"}"""
        val preferences = koin<SharedPreferencesApi>()
        // Unpaid: the worker asks to be run again later and awards nothing.
        assertEquals("ENQUEUED {}", host.runWorker("awardinvitation.AwardInvitationWorker", input))
        assertFalse(preferences.invitationAwarded().blockingGet())
        assertEquals(0, Start.playFab.points(referrer))

        buyYearlySubscription()
        assertEquals("SUCCEEDED {}", host.runWorker("awardinvitation.AwardInvitationWorker", input))
        assertTrue(preferences.invitationAwarded().blockingGet())
        assertEquals(500, Start.playFab.points(referrer))
    }

    /** Another player, who sent the invitation: logs in to the PlayFab stand-in from their own device. */
    private fun referrerPlayer(): String {
        val device = "referrer-" + UUID.randomUUID()
        val login = URL(Start.playFab.url() + "/Client/LoginWithAndroidDeviceID").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/json")
        login.outputStream.use { it.write("""{"AndroidDeviceId":"$device","CreateAccount":true}""".toByteArray()) }
        login.inputStream.use { it.readBytes() }
        return Start.playFab.playFabIdOf(device)
    }
}
