package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception thrown when an invalid OptIn Registration is used
 */
object UserGeneratedDatabaseApiInvalidOptInRegistrationException : RuntimeException()
