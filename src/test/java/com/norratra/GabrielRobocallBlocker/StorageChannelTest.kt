package com.norratra.GabrielRobocallBlocker

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.start.Start

/** The storage channel as MainActivity and ChannelViewModel join it: flags kept in preferences. */
@RunWith(RobolectricTestRunner::class)
class StorageChannelTest {

    @After
    fun stop() {
        stopKoin()
    }

    /** Sets each flag with its setter and reads it back with its getter. */
    private fun Start.Host.set(setter: String, getter: String): List<String> =
        listOf(dart("storage", getter, null), dart("storage", setter, null), dart("storage", getter, null))

    @Test
    fun `onboarding, terms and quickstart are finished or accepted once set`() {
        val host = Start.Host()
        val setOnce = listOf("success false", "success null", "success true")
        assertEquals(setOnce, host.set("finishOnboarding", "isOnboardingFinished"))
        assertEquals(setOnce, host.set("acceptTerms", "isTermsAccepted"))
        assertEquals(setOnce, host.set("finishQuickstart", "isQuickstartFinished"))
        // A name no filter passes is never answered on this channel.
        assertEquals("no reply yet", host.dart("storage", "finishEverything", null))
    }

    @Test
    fun `each blocking switch turns its flag over and back`() {
        val host = Start.Host()
        // Call blocking starts on; the three rules start off.
        val switches = listOf(
            "CallBlockingEnabled" to true,
            "BlockNotWhitelistedCallsEnabled" to false,
            "BlockInternationalCallsEnabled" to false,
            "BlockPrivateCallsEnabled" to false
        )
        for ((name, start) in switches) {
            val replies = listOf(
                host.dart("storage", "is$name", null),
                host.dart("storage", "switch$name", null),
                host.dart("storage", "is$name", null),
                host.dart("storage", "switch$name", null),
                host.dart("storage", "is$name", null)
            )
            assertEquals(name, listOf("success $start", "success null", "success ${!start}", "success null", "success $start"), replies)
        }
    }

    @Test
    fun `applyReferral marks the market source as received`() {
        val host = Start.Host()
        assertEquals(listOf("success false", "success null", "success true"), host.set("applyReferral", "isReferralApplied"))
    }

    @Test
    fun `getLocalizations replies the saved localization file and an error without one`() {
        val host = Start.Host()
        assertEquals("error MainViewModelBadLocalizationFileException", host.dart("storage", "getLocalizations", null))
        host.app.openFileOutput("localizations.json", 0).use { it.write("""{"en":{"block":"Block"}}""".toByteArray()) }
        assertEquals("success \"{\\\"en\\\":{\\\"block\\\":\\\"Block\\\"}}\"", host.dart("storage", "getLocalizations", null))
    }
}
