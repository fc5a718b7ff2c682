package com.norratra.GabrielRobocallBlocker

import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.SharedPreferencesApi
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
import standin.billing.PlayStoreStandIn
import standin.start.Start

/**
 * The billing channel and the subscription, on the real billing library bound to the Play Store
 * stand-in, which answers unpaid; only these tests add a purchase to it.
 */
@RunWith(RobolectricTestRunner::class)
class BillingTest {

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

    private fun preferences(): SharedPreferencesApi = GlobalContext.get().koin.get(SharedPreferencesApi::class, null, null)

    @Test
    fun `getCurrentSubscription fails unpaid and succeeds once paid`() {
        val host = boot()
        assertEquals(
            "error com.norratra.GabrielRobocallBlocker.service.interactor.purchase.exception.PurchaseInteractorInvalidSubscriptionException",
            host.dart("billing", "getCurrentSubscription", null)
        )
        buyYearlySubscription()
        // The reply carries no value: success alone tells Dart the subscription is valid.
        assertEquals("success null", host.dart("billing", "getCurrentSubscription", null))
        assertTrue(Start.playFab.requests().any { it.path() == "/Client/ValidateGooglePlayPurchase" })
    }

    @Test
    fun `getCatalogItem answers the yearly bundle from the PlayFab catalog`() {
        val host = boot()
        assertEquals("""success {"id":"com.gabriel.subscription.yearly_bundle","price":29.99}""", host.dart("billing", "getCatalogItem", null))
    }

    @Test
    fun `purchaseCatalogItem cancelled in the store leaves call blocking off, and an unknown method is not implemented`() {
        val host = boot()
        preferences().setCallBlockingEnabled(false).blockingAwait()
        val reply = host.dart("billing", "purchaseCatalogItem", "\"com.gabriel.subscription.yearly_bundle\"")
        assertTrue(reply, reply.startsWith("error"))
        assertFalse(preferences().isCallBlockingEnabledSingle().blockingGet())
        assertEquals("notImplemented", host.dart("billing", "cancelSubscription", null))
    }

    @Test
    fun `SubscriptionValidationWorker turns call blocking off when unpaid and leaves it on when paid`() {
        val host = boot()
        preferences().setCallBlockingEnabled(true).blockingAwait()
        buyYearlySubscription()
        assertEquals("SUCCEEDED {}", host.runWorker("subscription.SubscriptionValidationWorker", null))
        assertTrue(preferences().isCallBlockingEnabledSingle().blockingGet())
        PlayStoreStandIn.purchases.clear()
        assertEquals("SUCCEEDED {}", host.runWorker("subscription.SubscriptionValidationWorker", null))
        assertFalse(preferences().isCallBlockingEnabledSingle().blockingGet())
    }
}
