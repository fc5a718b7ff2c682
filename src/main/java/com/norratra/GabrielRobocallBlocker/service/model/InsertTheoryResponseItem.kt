/*
 * Each element of InsertMultipleTheoriesResponse pairs a nullable status with a nullable entry.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName as b

data class InsertTheoryResponseItem(
    @b("status") val status: String?,
    @b("entry") val entry: String?
)
