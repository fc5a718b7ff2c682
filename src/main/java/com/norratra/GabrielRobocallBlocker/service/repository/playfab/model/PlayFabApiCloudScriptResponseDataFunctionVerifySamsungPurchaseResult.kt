/*
 * Singleton function result with no fields, so only its type tells it apart.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

object PlayFabApiCloudScriptResponseDataFunctionVerifySamsungPurchaseResult: PlayFabApiCloudScriptResponseDataFunctionResult
