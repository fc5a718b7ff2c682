/*
 * Holds the PlayFabEntity read from the JSON key master_player_account, left null when the key is
 * absent.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model

import com.google.gson.annotations.SerializedName
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabEntity

data class PlayFabListGroupMembersLineAgeItem(
    @SerializedName("master_player_account")
    val masterPlayerAccount: PlayFabEntity?
)
