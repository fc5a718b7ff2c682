/*
 * Singleton exception; the companion holds its sole instance as a static field.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.exception

class ZalleFenInvalidSuccessUiModelException private constructor() : RuntimeException() {

    companion object {
        @JvmField
        val instance =
            ZalleFenInvalidSuccessUiModelException()
    }
}
