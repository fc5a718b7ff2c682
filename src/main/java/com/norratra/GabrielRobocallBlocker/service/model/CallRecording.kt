package com.norratra.GabrielRobocallBlocker.service.model

/**
 * Only the location and country fields may be null; the rest are required.
 */
data class CallRecording(
    val recordingId: String,
    val recordingFilePath: String,
    val incomingPhoneNumber: String,
    val userPhoneNumber: String,
    val playFabId: String,
    val simCountryIso: String?,
    val sourceLocation: String?,
    val destinationLocation: String?,
    val country: String?
)
