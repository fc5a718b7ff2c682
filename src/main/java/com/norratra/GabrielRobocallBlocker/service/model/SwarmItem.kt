/*
 * Holds one card's text plus nullable numbers; weight and popularPosition are mutable.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class SwarmItem(
    val cardId: Number?,
    val text: String?,
    var weight: Number?,
    val total: Number?,
    var popularPosition: Number?
)
