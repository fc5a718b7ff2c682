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
    val simCountryIso: String? = null,
    val sourceLocation: String?,
    val destinationLocation: String?,
    val country: String?,
    // The region (e.g. a US state) of the address the recording was made at, when known.
    val state: String? = null
)
