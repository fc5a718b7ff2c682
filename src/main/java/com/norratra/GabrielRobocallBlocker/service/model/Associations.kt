/*
 * Function result wrapping a nullable list of tag associations, read by Gson.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class Associations(
    @SerializedName("Associations")
    val associations: List<AssociationEntry>?
) : FunctionResult
