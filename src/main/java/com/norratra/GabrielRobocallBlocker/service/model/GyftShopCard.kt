/*
 * Parcelable card entry pairing a string id with a Double price.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GyftShopCard(
    val id: String,
    val price: Double
) : Parcelable
