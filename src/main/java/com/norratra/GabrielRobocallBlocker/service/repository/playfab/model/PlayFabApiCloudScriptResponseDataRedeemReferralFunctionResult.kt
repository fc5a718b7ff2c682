/*
 * Another field-less singleton function result whose only content is its type.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

object PlayFabApiCloudScriptResponseDataRedeemReferralFunctionResult: PlayFabApiCloudScriptResponseDataFunctionResult
