/*
 * Parcelable contact with string id and name and an optional thumbnail URI string.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneBookContact(val id: String, val name: String, val photoThumbnailUri: String?): Parcelable
