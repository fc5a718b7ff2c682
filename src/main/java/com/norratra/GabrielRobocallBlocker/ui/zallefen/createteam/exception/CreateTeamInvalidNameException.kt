/*
 * The private constructor limits this exception to one shared instance, a static field in Java.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.createteam.exception

class CreateTeamInvalidNameException private constructor() :
    RuntimeException() {
    companion object {
        @JvmField
        val instance: CreateTeamInvalidNameException =
            CreateTeamInvalidNameException()
    }
}
