/*
 * One shared unchecked exception instance, created without any message or cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.myteam.exception

object MyTeamListInvalidViewTypeException : RuntimeException()
