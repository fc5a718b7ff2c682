/*
 * Pairs a theory string with an integer weight; equality compares both fields.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class TheoryResultItem(
    val theory: String,
    val weight: Int
)
