/*
 * Pairs a typed function result value with a status string; T must implement the status-result
 * value marker interface.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

data class PlayFabApiCloudScriptResponseDataFunctionStatusResult<T : PlayFabApiCloudScriptResponseDataFunctionStatusResultValue>(
    val result: T,
    val status: String
): PlayFabApiCloudScriptResponseDataFunctionResult
