/*
 * Pairs a tag name from the JSON key Tag with its Enable flag.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class AssociationEntry(
    @SerializedName("Tag")
    val tagName: String?,
    @SerializedName("Enable")
    val enable: Boolean
)
