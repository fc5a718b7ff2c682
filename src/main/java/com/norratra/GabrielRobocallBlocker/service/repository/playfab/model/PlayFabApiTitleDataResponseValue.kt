/*
 * Marker interface for the value types that PlayFabApiTitleDataResponse can carry.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

interface PlayFabApiTitleDataResponseValue
