package com.norratra.GabrielRobocallBlocker.service.model

import c.g.d.y.b

/**
 * Uses a non-nullable Boolean, unlike the nullable message fields of the other results.
 */
data class InvitedMembers (
    @b("InvitedMembers") val invitedMembers: Boolean
): FunctionResult
