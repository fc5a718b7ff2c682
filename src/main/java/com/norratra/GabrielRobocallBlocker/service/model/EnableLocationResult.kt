/*
 * Marks this as a FunctionResult that carries one nullable "Message" string.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName as b

data class EnableLocationResult(
    @b("Message") val message: String?
): FunctionResult
