/*
 * Carries a required email and an optional first name, last name and phone as a Registration.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class UserRedeemPointsRegistration(
    val email: String,
    val firstName: String?,
    val lastName: String?,
    val phone: String?
) : Registration()
