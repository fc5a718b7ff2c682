/*
 * Fieldless singleton result type that carries no data from the reply.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

object PlayFabApiCloudScriptResponseDataAcceptFavoriteInvitationFunctionResult : PlayFabApiCloudScriptResponseDataFunctionResult
