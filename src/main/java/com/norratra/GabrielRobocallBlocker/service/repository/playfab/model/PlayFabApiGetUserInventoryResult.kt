package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * PlayFab Api GetUserInventory Result
 */
data class PlayFabApiGetUserInventoryResult(
    @b_2 (value = "Inventory")
    val inventory : List<PlayFabApiItemInstance>
): PlayFabApiResponseData
