package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

import c.g.d.y.b as SerializedName

/**
 * versionMap is nullable and is kept as a raw String.
 */
internal data class PlayFabApiTitleDataResponseValueVersions(
    @SerializedName("ClientVersionMap") val versionMap: String?
) :
    PlayFabApiTitleDataResponseValue
