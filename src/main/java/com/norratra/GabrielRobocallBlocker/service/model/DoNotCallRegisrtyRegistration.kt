package com.norratra.GabrielRobocallBlocker.service.model

/**
 * A Do Not Call Registry sign-up (type 1). Every field is required; the name keeps the spelling
 * its callers use.
 */
data class DoNotCallRegisrtyRegistration(
    val email: String,
    val firstName: String,
    val lastName: String,
    val address: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val phone: String
) : Registration()
