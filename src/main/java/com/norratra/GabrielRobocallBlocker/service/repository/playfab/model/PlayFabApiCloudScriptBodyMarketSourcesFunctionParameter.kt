/*
 * Wraps one description string, sent under the "Description" key in a cloud script function's
 * arguments.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import com.google.gson.annotations.SerializedName as b_2

data class PlayFabApiCloudScriptBodyMarketSourcesFunctionParameter(
    @field:b_2("Description") val description: String
): PlayFabApiCloudScriptBodyFunctionParameter
