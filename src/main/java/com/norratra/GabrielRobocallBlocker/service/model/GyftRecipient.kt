/*
 * Parcelable recipient holding a required email plus optional first and last names.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GyftRecipient(
    val email: String,
    val firstName: String?,
    val lastName: String?
) : Parcelable
