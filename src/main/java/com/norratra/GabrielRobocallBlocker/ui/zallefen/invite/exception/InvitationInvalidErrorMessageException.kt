package com.norratra.GabrielRobocallBlocker.ui.zallefen.invite.exception

/**
 * No instance can be created from outside this class.
 */
class InvitationInvalidErrorMessageException private constructor()
    : RuntimeException() {
    companion object {
        val INSTANCE: InvitationInvalidErrorMessageException

        // an instance is created when the class is loaded
        init {
            INSTANCE = InvitationInvalidErrorMessageException()
        }
    }
}
