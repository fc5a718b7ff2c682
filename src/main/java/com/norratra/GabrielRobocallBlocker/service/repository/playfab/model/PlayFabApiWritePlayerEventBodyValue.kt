package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

/**
 * Wire shape for [PlayFabApiWritePlayerEventBody.body], e.g.
 * [PlayFabApiWritePlayerCustomEventBodyValue] or [PlayFabApiWritePlayerGroupEventBodyValue].
 */
interface PlayFabApiWritePlayerEventBodyValue
