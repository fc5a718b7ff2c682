/*
 * Wraps a list of merchants carried under the JSON key details.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class PlayFabGyftMerchants(
    val details: List<PlayFabGyftMerchant>,
) : FunctionResult
