/*
 * Marker interface for response payload types, such as the cloud script data class.
 */
package com.norratra.GabrielRobocallBlocker.service.model

interface PlayFabData
