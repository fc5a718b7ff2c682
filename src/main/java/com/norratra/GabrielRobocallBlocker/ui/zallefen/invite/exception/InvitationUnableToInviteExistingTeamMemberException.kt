/*
 * One shared instance, built in the companion, is the only instance of this exception that the
 * private constructor allows.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.invite.exception

class InvitationUnableToInviteExistingTeamMemberException private constructor() :
    RuntimeException() {
    companion object {
        @JvmField
        val instance: InvitationUnableToInviteExistingTeamMemberException =
            InvitationUnableToInviteExistingTeamMemberException()
    }
}
