package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.model

import c.g.d.y.b

/**
 * The type allows a null displayName.
 */
data class PlayFabUpdateDisplayNameRequest(
    @b("DisplayName")
    val displayName: String?
)
