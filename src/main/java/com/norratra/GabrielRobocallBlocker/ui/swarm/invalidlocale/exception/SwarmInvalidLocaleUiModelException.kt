/*
 * Defines an unchecked exception with one shared, preallocated instance for reuse.
 */
package com.norratra.GabrielRobocallBlocker.ui.swarm.invalidlocale.exception

class SwarmInvalidLocaleUiModelException : RuntimeException() {
    companion object {
        @JvmField
        val instance = SwarmInvalidLocaleUiModelException()
    }
}
