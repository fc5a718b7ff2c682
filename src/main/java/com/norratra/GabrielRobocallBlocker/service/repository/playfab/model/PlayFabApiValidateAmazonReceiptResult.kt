/*
 * A stateless singleton response data type that carries no fields, so only its type tells callers
 * anything.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

object PlayFabApiValidateAmazonReceiptResult : PlayFabApiResponseData
