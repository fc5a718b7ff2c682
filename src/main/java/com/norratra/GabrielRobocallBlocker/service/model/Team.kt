/*
 * Pairs a team id and name with a list of role strings.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class Team(
    val id: String,
    val name: String,
    val roles: List<String>,
)
