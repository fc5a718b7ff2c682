/*
 * Fieldless singleton result type that keeps no data from the reply.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

object PlayFabApiCloudScriptResponseDataFunctionSetClientVersionResult : PlayFabApiCloudScriptResponseDataFunctionResult
