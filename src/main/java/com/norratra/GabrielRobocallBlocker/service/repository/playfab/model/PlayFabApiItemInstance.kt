package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * PlayFab Api ItemInstance
 */
data class PlayFabApiItemInstance(
    @b_2(value = "ItemId")
    val itemId: String,
    @b_2(value = "Expiration")
    val expiration: String
)
