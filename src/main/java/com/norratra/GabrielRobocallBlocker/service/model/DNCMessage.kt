/*
 * Holds one nullable message string, which is empty by default when none is given.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class DNCMessage (
    val message: String? = ""
)
