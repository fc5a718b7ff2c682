package com.norratra.GabrielRobocallBlocker.ui.calloverlay.exception

/**
 * The private constructor means no code outside this class can create an instance.
 */
class CallOverlayInvalidDetectionStatusTextException private constructor() :
    RuntimeException() {
    companion object {
        // an instance is created when the class is loaded
        init {
            CallOverlayInvalidDetectionStatusTextException()
        }
    }
}
