/*
 * Fieldless singleton status value that carries no response data.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

object PlayFabApiCloudScriptResponseDataCallReceivedFunctionResultValue : PlayFabApiCloudScriptResponseDataFunctionStatusResultValue
