/*
 * Singleton exception: the private constructor allows only the shared instance, a static field for
 * Java.
 */
package com.norratra.GabrielRobocallBlocker.ui.calloverlay.exception

class CallOverlayInvalidUiModelException private constructor() :
    RuntimeException() {
    companion object {
        @JvmField
        val instance: CallOverlayInvalidUiModelException =
            CallOverlayInvalidUiModelException()
    }
}
