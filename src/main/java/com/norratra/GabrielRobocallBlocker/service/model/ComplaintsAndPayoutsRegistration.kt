package com.norratra.GabrielRobocallBlocker.service.model

/**
 * A complaints and payouts sign-up (type 2). It holds the same required fields, in the same
 * order, as DoNotCallRegisrtyRegistration.
 */
data class ComplaintsAndPayoutsRegistration(
    val email: String,
    val firstName: String,
    val lastName: String,
    val address: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val phone: String
) : Registration()
