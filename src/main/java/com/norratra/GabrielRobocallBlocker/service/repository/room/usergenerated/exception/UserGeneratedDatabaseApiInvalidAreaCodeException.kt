package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception thrown when an invalid Area Code is used
 */
object UserGeneratedDatabaseApiInvalidAreaCodeException : RuntimeException()
