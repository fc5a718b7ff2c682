/*
 * Exception with a single shared instance; the private constructor stops any other instance from
 * being created.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.editdisplayname.exception

class EditDisplayNameInvalidNameException private constructor() :
    RuntimeException() {
    companion object {
        @JvmField
        val instance: EditDisplayNameInvalidNameException =
            EditDisplayNameInvalidNameException()
    }
}
