/*
 * Request body for a PlayFab CloudScript call, whose JSON keys come from Gson's SerializedName
 * annotations rather than the Kotlin property names.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName

/**
 * Both revision fields are nullable, and functionParameter is typed by the shared parameter
 * interface, so any parameter class below fits it.
 */
data class PlayFabApiCloudScriptBody(
    @SerializedName("FunctionName")
    val functionName: String,
    @SerializedName("FunctionParameter")
    val functionParameter: PlayFabApiCloudScriptBodyFunctionParameter,
    @SerializedName("RevisionSelection")
    val revisionSelection: String?,
    @SerializedName("SpecificRevision")
    val specificRevision: String?,
    @SerializedName("GeneratePlayStreamEvent")
    val generatePlayStreamEvent: Boolean
)
