/*
 * Declares one shared unchecked exception instance, exposed to Java as a static field through
 * @JvmField.
 */
package com.norratra.GabrielRobocallBlocker.ui.actionguide.exception

class ActionGuideInvalidReportIntentException : RuntimeException() {
    companion object {
        @JvmField
        val instance = ActionGuideInvalidReportIntentException()
    }
}
