/*
 * Marker interface that lets a type serve as the payload bound of PlayFabApiResponse.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

interface PlayFabApiResponseData
