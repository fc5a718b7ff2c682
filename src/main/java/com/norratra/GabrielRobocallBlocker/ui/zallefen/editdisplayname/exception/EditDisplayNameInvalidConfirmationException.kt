/*
 * Singleton exception built once at companion initialization, so its stack trace points there, not
 * at throws.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.editdisplayname.exception

class EditDisplayNameInvalidConfirmationException private constructor() :
    RuntimeException() {
    companion object {
        @JvmField
        val instance: EditDisplayNameInvalidConfirmationException =
            EditDisplayNameInvalidConfirmationException()
    }
}
