package com.norratra.GabrielRobocallBlocker

import android.content.Intent
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.start.Start

/** Favorites, spoof detection, invitations and incoming links over the associations channel. */
@RunWith(RobolectricTestRunner::class)
class AssociationsChannelTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() = Start.startServers()
        @AfterClass @JvmStatic fun stopServers() = Start.stopServers()
        const val FRIEND_DEVICE = "c41d2b85f067e3a9"
    }

    @After
    fun stop() {
        stopKoin()
    }

    /** The app as Dart finds it after onboarding: phone (so PlayFab) and contacts granted. */
    private fun host() = Start.Host().signIn("READ_CONTACTS")

    /** The SMS the app hands to the messaging app, and the deep link inside its Firebase link. */
    private fun sms(host: Start.Host): Pair<Intent, String> {
        val intent = host.printStarted().single { it.action == Intent.ACTION_SENDTO }
        val body = intent.getStringExtra("sms_body")!!
        val firebaseLink = android.net.Uri.parse(body.substring(body.indexOf("https://")))
        return intent to firebaseLink.getQueryParameter("link")!!
    }

    @Test
    fun `a favorite's association, its invitation SMS and a spoof-detection SMS`() {
        val host = host()
        val me = Start.playFab.playFabIdOf("5a1e0c2d9b7f4e31")
        val association = host.dart("associations", "getAssociation", "\"+12125550143\"")
        assertTrue(association, association.matches(Regex("success \\{\"phone\":\"\\+12125550143\",\"sharedGroupId\":\"[-0-9a-f]{36}\",\"playFabId\":null}")))
        val sharedGroupId = association.substringAfter("\"sharedGroupId\":\"").substringBefore('"')

        assertEquals("success null", host.dart("associations", "addFavorite", "\"3\""))
        val (favoriteSms, favoriteLink) = sms(host)
        assertEquals("smsto:+14155550123", favoriteSms.dataString)
        assertTrue(favoriteLink, favoriteLink.startsWith("https://links.example/link?type=4400&sharedGroudId="))
        assertTrue(favoriteLink, favoriteLink.contains("&phone=%2B13125550100&pfid=$me&"))

        val spoofArguments = "{\"phone\":\"+12125550143\",\"sharedGroupId\":\"$sharedGroupId\"}"
        assertEquals("success null", host.dart("associations", "initiateSpoofDetection", spoofArguments))
        val (spoofSms, spoofLink) = sms(host)
        assertEquals("smsto:+12125550143", spoofSms.dataString)
        assertTrue(spoofLink, spoofLink.startsWith("https://links.example/link?type=4300&sharedGroudId=$sharedGroupId&"))

        assertEquals("error MainViewModelAssociationsBadMethodArgumentsException", host.dart("associations", "getAssociation", "5"))
        assertEquals("error MainViewModelUnableToParseAddFavoriteCallArgumentsException", host.dart("associations", "addFavorite", "3"))
        assertEquals("error MainViewModelUnableToParseSpoofDetectionCallArgumentsException",
            host.dart("associations", "initiateSpoofDetection", "{\"phone\":\"+12125550143\"}"))
    }

    @Test
    fun `inviteFriend sends the contact a referral link`() {
        val host = host()
        val me = Start.playFab.playFabIdOf("5a1e0c2d9b7f4e31")
        assertEquals("success null", host.dart("associations", "inviteFriend", "\"2\""))
        val (sms, link) = sms(host)
        assertEquals("smsto:+13125550188", sms.dataString)
        assertTrue(link, link.startsWith("https://links.example/link?type=4500&"))
        assertTrue(link, link.contains("&pfid=$me&"))
        assertEquals("error MainViewModelUnableToParseAddFavoriteCallArgumentsException", host.dart("associations", "inviteFriend", "2"))
    }

    @Test
    fun `a friend's favorite link joins the shared group and names the counterpart`() {
        val host = host()
        val friend = Start.playFab.playFabIdOf(FRIEND_DEVICE)
        val link = "https://links.example/link?type=4400&sharedGroudId=0b7e4c1a-2d3f-4a5b-9c8d-7e6f5a4b3c2d" +
            "&phone=%2B14155550123&pfid=$friend&referralCode=QX7P2K"
        Start.playFab.clearRequests()
        assertEquals("success {\"type\":\"4400\",\"counterpart\":\"Carla Evans\"}", host.dart("associations", "handleDeepLink", "\"$link\""))
        val sent = Start.playFab.requests().map { it.function ?: it.path }
        assertTrue(sent.toString(), sent.containsAll(listOf("/Client/CreateSharedGroup", "/Client/AddSharedGroupMembers", "AcceptFavoriteInvitation")))
        assertEquals("success {\"phone\":\"+14155550123\",\"sharedGroupId\":\"0b7e4c1a-2d3f-4a5b-9c8d-7e6f5a4b3c2d\",\"playFabId\":\"$friend\"}",
            host.dart("associations", "getAssociation", "\"+14155550123\""))

        assertEquals("error DeepLinkInteractorInvalidDeepLinkTypeUriException",
            host.dart("associations", "handleDeepLink", "\"https://links.example/link?type=9999\""))
        assertEquals("error MainViewModelHandleDeepLinkMethodArgumentsException", host.dart("associations", "handleDeepLink", "12"))
    }
}
