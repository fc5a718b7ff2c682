/*
 * A singleton with no fields, typed as PlayFabApiResponseData for purchase validation, so it
 * carries no payload.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

object PlayFabApiValidateGooglePlayPurchaseResult : PlayFabApiResponseData
