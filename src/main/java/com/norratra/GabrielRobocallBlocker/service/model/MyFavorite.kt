/*
 * Plain data holder, not Parcelable, with id, name and nullable avatar.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class MyFavorite(
    val playfabId: String,
    val name: String,
    val avatar: String?
)
