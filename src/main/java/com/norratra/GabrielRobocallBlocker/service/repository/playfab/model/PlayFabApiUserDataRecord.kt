package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

/**
 * Marker for user data records returned by PlayFab.
 */
interface PlayFabApiUserDataRecord
