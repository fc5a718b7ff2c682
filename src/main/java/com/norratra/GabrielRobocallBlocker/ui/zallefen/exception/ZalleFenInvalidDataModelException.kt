/*
 * Singleton exception; the type of its instance is inferred, and the instance is exposed as a
 * static field.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.exception

class ZalleFenInvalidDataModelException private constructor() : RuntimeException() {

    companion object {
        @JvmField
        val instance =
            ZalleFenInvalidDataModelException()
    }
}
