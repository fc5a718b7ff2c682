/*
 * Carries the arguments for a points redemption as a PlayFabCloudScriptFunctionParam.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the fields to the keys PlayerId, ShopCardId, ShopCardPrice and Email.
 */
data class RedeemPointsParam(
    @SerializedName("PlayerId")
    val playerId: String,
    @SerializedName("ShopCardId")
    val shopCardId: Int,
    @SerializedName("ShopCardPrice")
    val shopCardPrice: Int,
    @SerializedName("Email")
    val email: String
): PlayFabCloudScriptFunctionParam
