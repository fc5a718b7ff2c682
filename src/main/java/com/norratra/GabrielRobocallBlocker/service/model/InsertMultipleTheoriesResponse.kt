package com.norratra.GabrielRobocallBlocker.service.model

import c.g.d.y.b

/**
 * The list may be null; each item pairs a status with an entry.
 */
data class InsertMultipleTheoriesResponse(
    @b("theories") val theories: List<InsertTheoryResponseItem>?
): FunctionResult
