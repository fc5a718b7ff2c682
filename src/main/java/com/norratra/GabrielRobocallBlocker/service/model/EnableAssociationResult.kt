/*
 * Holds one nullable message that Gson reads from the "Message" key.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName as b

data class EnableAssociationResult(
    @b("Message") val message: String?
): FunctionResult
