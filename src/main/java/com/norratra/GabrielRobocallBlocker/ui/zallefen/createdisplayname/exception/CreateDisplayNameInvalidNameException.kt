/*
 * Only the companion can construct this exception, so every throw reuses the single static
 * instance.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.createdisplayname.exception

class CreateDisplayNameInvalidNameException private constructor() :
    RuntimeException() {
    companion object {
        @JvmField
        val instance: CreateDisplayNameInvalidNameException =
            CreateDisplayNameInvalidNameException()
    }
}
