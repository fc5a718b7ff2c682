/*
 * Singleton exception: one instance, created when the companion initializes, is published as a
 * static field.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.invite.exception

class InvitationInvalidSuccessItemUiModelException private constructor() :
    RuntimeException() {
    companion object {
        @JvmField
        val instance: InvitationInvalidSuccessItemUiModelException =
            InvitationInvalidSuccessItemUiModelException()
    }
}
