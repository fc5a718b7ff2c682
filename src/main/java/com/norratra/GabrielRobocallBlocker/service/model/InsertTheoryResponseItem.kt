package com.norratra.GabrielRobocallBlocker.service.model

import c.g.d.y.b

/**
 * Implements no interface; serves as the element type of InsertMultipleTheoriesResponse.
 */
data class InsertTheoryResponseItem(
    @b("status") val status: String?,
    @b("entry") val entry: String?
)
