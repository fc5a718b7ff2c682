package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception thrown when an invalid Area Code Entity is used
 */
object UserGeneratedDatabaseApiInvalidAreaCodeEntityException : RuntimeException()
