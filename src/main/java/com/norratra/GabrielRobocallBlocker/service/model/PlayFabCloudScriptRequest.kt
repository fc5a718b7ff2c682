/*
 * Describes a cloud script call serialized under the PascalCase JSON keys named in its
 * annotations.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

/**
 * Callers must pass the name, revision selection and revision; the event flag defaults to true and
 * the parameter to null.
 */
data class PlayFabCloudScriptRequest<T : PlayFabCloudScriptFunctionParam>(
    @SerializedName("FunctionName")
    val functionName: String,
    @SerializedName("RevisionSelection")
    val revisionSelection: String,
    @SerializedName("SpecificRevision")
    val specificRevision: String?,
    @SerializedName("GeneratePlayStreamEvent")
    val generatePlayStreamEvent: Boolean = true,
    @SerializedName("FunctionParameter")
    val functionParameter: T? = null,
)
