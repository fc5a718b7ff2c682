package com.norratra.GabrielRobocallBlocker

import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.associations.AssociationsInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.blacklist.BlacklistInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.contacts.ContactsInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.DeepLinkInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.displayname.DisplayNameInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.dnc.DncRpaRegistrationInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.downvote.DownvoteInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.gyft.GyftInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.marketsource.MarketSourceInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.messages.MessagesInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.notifications.NotificationsInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.PhoneStateInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.purchase.PurchaseInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.purplealerts.PurpleAlertsInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.redeem.RedeemInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.report.ErrorInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.rulesengine.RulesEngineInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.search.SearchInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.settings.SettingsInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.start.StartInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.team.TeamInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.unassignedareacodes.UnassignedAreaCodesInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.weeklyreport.WeeklyReportInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.whitelist.WhitelistInteractor
import com.norratra.GabrielRobocallBlocker.service.repository.billing.BillingApi
import com.norratra.GabrielRobocallBlocker.service.repository.classifier.ClassifierApi
import com.norratra.GabrielRobocallBlocker.service.repository.firebase.FirebaseApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.calllogs.CallLogsApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.ContactsApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.geocoder.GeocoderApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.locale.LocaleApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.location.LocationApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.mediarecorder.MediaRecorderApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.notification.NotificationApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.permission.PermissionsApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.SharedPreferencesApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.telephony.TelephonyApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.PrePopulatedDatabaseApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabaseApi
import android.content.Intent
import app.channel.handlers.ChannelViewModel
import app.crypto.details.CryptoDetailsViewModel
import app.errors.legacy.GyftConfirmationViewModel
import app.errors.silent.MerchantDetailViewModel
import app.ixlenex.purchasesummary.GyftPurchaseSummaryViewModel
import app.ui.editdisplayname.EditDisplayNameViewModel
import com.norratra.GabrielRobocallBlocker.service.model.CryptoCurrency
import com.norratra.GabrielRobocallBlocker.service.model.GyftMerchant
import com.norratra.GabrielRobocallBlocker.service.model.GyftPurchase
import com.norratra.GabrielRobocallBlocker.service.model.GyftRecipient
import io.flutter.embedding.engine.FlutterEngine
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.androidx.viewmodel.dsl.isViewModel
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.start.Start

/** The program as it starts: MainApplication's five Koin modules, MainActivity and its channels. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() = Start.startServers()
        @AfterClass @JvmStatic fun stopServers() = Start.stopServers()
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun `the five modules resolve every interactor and API they bind`() {
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        val koin = GlobalContext.get().koin
        val bound = listOf(
            AssociationsInteractor::class,
            BillingApi::class,
            BlacklistInteractor::class,
            CallLogsApi::class,
            ClassifierApi::class,
            ContactsApi::class,
            ContactsInteractor::class,
            DeepLinkInteractor::class,
            DisplayNameInteractor::class,
            DncRpaRegistrationInteractor::class,
            DownvoteInteractor::class,
            ErrorInteractor::class,
            FirebaseApi::class,
            GeocoderApi::class,
            GyftInteractor::class,
            LocaleApi::class,
            LocationApi::class,
            MarketSourceInteractor::class,
            MediaRecorderApi::class,
            MessagesInteractor::class,
            NotificationApi::class,
            NotificationsInteractor::class,
            PermissionsApi::class,
            PhoneStateInteractor::class,
            PlayFabApi::class,
            PlayFabInteractor::class,
            PrePopulatedDatabaseApi::class,
            PurchaseInteractor::class,
            PurpleAlertsInteractor::class,
            RedeemInteractor::class,
            RulesEngineInteractor::class,
            SearchInteractor::class,
            SettingsInteractor::class,
            SharedPreferencesApi::class,
            StartInteractor::class,
            TeamInteractor::class,
            TelephonyApi::class,
            UnassignedAreaCodesInteractor::class,
            UserGeneratedDatabaseApi::class,
            WeeklyReportInteractor::class,
            WhitelistInteractor::class
        )
        val unresolved = bound.filter { runCatching { koin.get<Any>(it, null, null) }.isFailure }
        assertEquals(emptyList<Any>(), unresolved)
    }

    @Test
    fun `the view models AppModuleDefinition2 binds resolve`() {
        val koin = GlobalContext.get().koin
        val viewModels = koin.rootScope.beanRegistry.getAllDefinitions().filter { it.isViewModel() }
        assertEquals(28, viewModels.size)
        val purchase = GyftPurchase("https://example.com/icon.png", "Books", "card-25", 25.0)
        // What each screen hands its view model; the others read an Intent or nothing.
        val parameters = mapOf(
            ChannelViewModel::class to listOf(FlutterEngine()),
            CryptoDetailsViewModel::class to listOf(CryptoCurrency("BTC", "Bitcoin")),
            EditDisplayNameViewModel::class to listOf("Ann"),
            MerchantDetailViewModel::class to listOf(GyftMerchant("m1", "https://example.com/icon.png", "Books", null, 10, 100, "https://example.com/cover.png", emptyList())),
            GyftPurchaseSummaryViewModel::class to listOf(purchase),
            GyftConfirmationViewModel::class to listOf(GyftRecipient("ann@example.com", "Ann", null), purchase)
        )
        val unresolved = viewModels.map { it.primaryType }.filter { type ->
            val given = parameters[type] ?: listOf(Intent())
            runCatching { koin.get<Any>(type, null) { parametersOf(*given.toTypedArray()) } }.isFailure
        }
        assertEquals(emptyList<Any>(), unresolved)
    }

    @Test
    fun `MainActivity answers a channel and reaches the Dart side`() {
        val host = Start.Host()
        assertEquals("success false", host.dart("storage", "isTermsAccepted", null))
        host.dart("storage", "acceptTerms", null)
        assertEquals("success true", host.dart("storage", "isTermsAccepted", null))
        host.dart("database", "addBlockedAreaCode", "\"212\"")
        repeat(50) { if (host.nativeCalls.isEmpty()) host.settle(100) }
        assertTrue(host.nativeCalls.toString(), host.nativeCalls.contains("native->dart database.blockedAreaCodesChanged [\"212\"]"))
    }
}
