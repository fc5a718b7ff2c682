package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception thrown when an invalid Association is used
 */
object UserGeneratedDatabaseApiInvalidAssociationException : RuntimeException()
