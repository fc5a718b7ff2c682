/*
 * Holds an area and country pair, either of which may be null.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class AreaCode(
    val area: String?,
    val country: String?
)
