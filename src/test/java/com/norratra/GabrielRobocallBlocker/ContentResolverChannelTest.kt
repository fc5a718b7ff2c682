package com.norratra.GabrielRobocallBlocker

import android.provider.ContactsContract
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
import standin.start.Start

/** The device's call log and contacts over the contentresolver channel, and its pushes. */
@RunWith(RobolectricTestRunner::class)
class ContentResolverChannelTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() = Start.startServers()
        @AfterClass @JvmStatic fun stopServers() = Start.stopServers()
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun `contacts sorted by name, the call log without blacklisted numbers, a contact's photo`() {
        val host = Start.Host()
        listOf("READ_CONTACTS", "READ_CALL_LOG").forEach(host::grant)
        assertEquals(
            "success [{\"id\":\"1\",\"name\":\"Ann Carter\",\"photoThumbnailUri\":\"content://com.android.contacts/contacts/1/photo\",\"phone\":\"+12125550143\"}," +
                "{\"id\":\"2\",\"name\":\"bob Diaz\",\"photoThumbnailUri\":null,\"phone\":\"+13125550188\"}," +
                "{\"id\":\"3\",\"name\":\"Carla Evans\",\"photoThumbnailUri\":null,\"phone\":\"+14155550123\"}]",
            host.dart("contentresolver", "getContacts", null)
        )
        assertTrue(host.dart("contentresolver", "getPhoneCalls", null).contains("\"number\":\"+18005550199\""))
        host.dart("vote", "rateUnsure", "\"+18005550199\"")
        val calls = host.dart("contentresolver", "getPhoneCalls", null)
        assertTrue(calls, calls.contains("{\"log\":{\"id\":\"11\",\"number\":\"+12125550143\""))
        assertTrue(calls, calls.contains("\"contact\":{\"name\":\"Ann Carter\""))
        assertFalse(calls, calls.contains("+18005550199"))
        assertTrue(host.dart("contentresolver", "readContentImage", "\"content://com.android.contacts/contacts/1/photo\"")
            .startsWith("success [-119,80,78,71,13,10,26,10,"))
        assertEquals("error MainViewModelUnableToParseContentResolverMethodArgumentsException",
            host.dart("contentresolver", "readContentImage", "7"))
    }

    @Test
    fun `contentChanged once contacts and phone are granted, contactsChanged when the contacts change`() {
        val host = Start.Host()
        host.dart("permissions", "requestContactsPermission", null)
        host.grant("READ_CONTACTS")
        host.answerPermissionRequest()
        assertFalse(host.nativeCalls.contains("native->dart contentresolver.contentChanged"))
        host.dart("permissions", "requestReadPhoneStatePermission", null)
        listOf("READ_PHONE_STATE", "READ_CALL_LOG").forEach(host::grant)
        host.answerPermissionRequest()
        host.settle(300)
        assertTrue(host.nativeCalls.contains("native->dart contentresolver.contentChanged"))
        assertFalse(host.nativeCalls.contains("native->dart contentresolver.contactsChanged"))
        host.app.contentResolver.notifyChange(ContactsContract.Contacts.CONTENT_URI, null)
        host.settle(300)
        assertTrue(host.nativeCalls.contains("native->dart contentresolver.contactsChanged"))
    }
}
