package com.norratra.GabrielRobocallBlocker.ui.zallefen.invite.exception

/**
 * The private constructor means no code outside this class can create an instance.
 */
class InvitationInvalidViewTypeException private constructor()
    : RuntimeException() {
    companion object {
        // an instance is created when the class is loaded
        init {
            InvitationInvalidViewTypeException()
        }
    }
}
