package com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.model

import com.norratra.GabrielRobocallBlocker.service.model.DetectionStatus
import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact

/**
 * What PhoneStateInteractor learned about one incoming call, and what it decided. A source that
 * failed or timed out leaves its fact at false/null, so it never causes a decline by itself.
 */
data class IncomingCallCheck(
    val phoneNumber: String?,
    val simCountryIso: String?,
    val contact: PhoneBookContact?,
    val whitelisted: Boolean,
    val blacklisted: Boolean,
    val globallyBlacklisted: Boolean,
    val blockedAreaCode: Boolean,
    val international: Boolean,
    val declineCall: Boolean,
    val detectionStatus: DetectionStatus?
)
