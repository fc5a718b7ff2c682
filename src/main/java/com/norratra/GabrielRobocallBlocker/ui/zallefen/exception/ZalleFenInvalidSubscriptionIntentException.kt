package com.norratra.GabrielRobocallBlocker.ui.zallefen.exception

/**
 * The private constructor means no code outside this class can create an instance.
 */
class ZalleFenInvalidSubscriptionIntentException
private constructor() : RuntimeException() {
    companion object {
        // an instance is created when the class is loaded
        init {
            ZalleFenInvalidSubscriptionIntentException()
        }
    }
}
