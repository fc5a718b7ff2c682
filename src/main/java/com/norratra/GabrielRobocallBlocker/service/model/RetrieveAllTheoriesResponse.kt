/*
 * Wraps a list of TheoryResultItem entries in one response object.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class RetrieveAllTheoriesResponse(
    val theories: List<TheoryResultItem>
)
