package com.norratra.GabrielRobocallBlocker.service.model

import c.g.d.y.b

/**
 * Same shape as EnableAssociationResult; message may be null here too.
 */
data class EnableLocationResult(
    @b("Message") val message: String?
): FunctionResult
