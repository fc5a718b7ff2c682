/*
 * Pairs a phone number with a Date as one immutable value.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import java.util.Date

data class ComplaintFiled(
    val phoneNumber:  String,
    val date: Date
)
