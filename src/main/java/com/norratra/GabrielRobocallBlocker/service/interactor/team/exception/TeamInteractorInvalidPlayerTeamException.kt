/*
 * Signals that the player has no team other than favorite groups.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.team.exception

object TeamInteractorInvalidPlayerTeamException : RuntimeException()
