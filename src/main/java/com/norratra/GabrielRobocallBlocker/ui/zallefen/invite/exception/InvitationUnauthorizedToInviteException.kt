/*
 * Singleton exception: the private constructor leaves only the companion's static instance for
 * callers to throw.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.invite.exception

class InvitationUnauthorizedToInviteException private constructor() :
    RuntimeException() {
    companion object {
        @JvmField
        val instance: InvitationUnauthorizedToInviteException =
            InvitationUnauthorizedToInviteException()
    }
}
