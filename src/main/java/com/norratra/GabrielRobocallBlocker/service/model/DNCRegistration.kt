/*
 * Up to three phone numbers, an email and a language, which defaults to en-US.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class DNCRegistration (
    val phone1: String? = "",
    val phone2: String? = "",
    val phone3: String? = "",
    val email: String? = "",
    val language: String? = "en-US"
)
