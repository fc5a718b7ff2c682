/*
 * A singleton with no fields, typed as PlayFabApiResponseData for the display-name update, so it
 * carries no payload.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

object PlayFabApiUpdateUserTitleDisplayNameResult : PlayFabApiResponseData
