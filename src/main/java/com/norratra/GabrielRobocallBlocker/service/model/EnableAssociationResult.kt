package com.norratra.GabrielRobocallBlocker.service.model

import c.g.d.y.b

/**
 * Message is nullable, so callers must handle its absence.
 */
data class EnableAssociationResult(
    @b("Message") val message: String?
): FunctionResult
