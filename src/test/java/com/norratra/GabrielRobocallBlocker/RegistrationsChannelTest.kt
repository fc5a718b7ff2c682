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
import standin.start.Start

/** Do-Not-Call and complaints-and-payouts registrations over the registrations channel. */
@RunWith(RobolectricTestRunner::class)
class RegistrationsChannelTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() = Start.startServers()
        @AfterClass @JvmStatic fun stopServers() = Start.stopServers()

        fun registration(type: Int, email: String = "ann@example.com", phone: String = "+12175550123") =
            "{\"type\":$type,\"email\":\"$email\",\"firstName\":\"Ann\",\"lastName\":\"Carter\",\"address\":\"12 Main St\"," +
                "\"city\":\"Springfield\",\"state\":\"IL\",\"zipcode\":\"62701\",\"phone\":\"$phone\"}"
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun `submitted registrations are kept, sent to the DNC registry and pushed as registrationsUpdated`() {
        val host = Start.Host().signIn()
        assertEquals("success []", host.dart("registrations", "getRegistrations", null))
        // Nothing registered yet: the fallback, type 2 with every field null.
        assertEquals("success {\"type\":2,\"firstName\":null,\"lastName\":null,\"address\":null,\"city\":null," +
            "\"state\":null,\"zipcode\":null,\"phone\":null,\"email\":null}",
            host.dart("registrations", "getComplaintsPayoutsRegistration", null))
        host.nativeCalls.clear()

        assertEquals("success null", host.dart("registrations", "submitRegistrations", "[${registration(1)},${registration(2)}]"))
        host.settle(300)
        assertTrue(host.nativeCalls.contains("native->dart registrations.registrationsUpdated"))
        assertTrue(Start.playFab.requests().any { it.function == "AddToDNC" && it.body.contains("62701") })
        val complaints = "{\"type\":2,\"firstName\":\"Ann\",\"lastName\":\"Carter\",\"address\":\"12 Main St\",\"city\":\"Springfield\"," +
            "\"state\":\"IL\",\"zipcode\":\"62701\",\"phone\":\"+12175550123\",\"email\":\"ann@example.com\"}"
        assertEquals("success [${complaints.replace("\"type\":2", "\"type\":1")},$complaints]", host.dart("registrations", "getRegistrations", null))
        assertEquals("success $complaints", host.dart("registrations", "getComplaintsPayoutsRegistration", null))
    }

    @Test
    fun `submitRegistrations rejects a bad e-mail, a bad phone, an empty list and an unknown type`() {
        val host = Start.Host()
        assertEquals("error MainViewModelSubmitRegistrationArgumentsInvalidEmailException",
            host.dart("registrations", "submitRegistrations", "[${registration(2, email = "not-an-email")}]"))
        assertEquals("error MainViewModelSubmitRegistrationArgumentsInvalidPhoneException",
            host.dart("registrations", "submitRegistrations", "[${registration(1, phone = "555")}]"))
        assertEquals("error MainViewModelSubmitRegistrationArgumentsEmptyRequestException",
            host.dart("registrations", "submitRegistrations", "[]"))
        assertEquals("error MainViewModelBadSubmitRegistrationArgumentsException",
            host.dart("registrations", "submitRegistrations", "[{\"type\":9}]"))
        assertEquals("success []", host.dart("registrations", "getRegistrations", null))
    }
}
