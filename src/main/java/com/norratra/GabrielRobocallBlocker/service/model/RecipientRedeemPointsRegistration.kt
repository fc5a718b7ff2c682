/*
 * A Registration subtype that carries only the recipient's email address.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class RecipientRedeemPointsRegistration(
    val email: String
): Registration()
