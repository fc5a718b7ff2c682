/*
 * Parameters for a CloudScript function that receive a digital name and a customer code, both as
 * strings.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

data class PlayFabApiCloudScriptBodyAddNameKeyFunctionParameter(
    @SerializedName("DigitalName")
    val digitalName: String,
    @SerializedName("CustomerCode")
    val customerCode: String
) : PlayFabApiCloudScriptBodyFunctionParameter
