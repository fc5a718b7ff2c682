package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception thrown when an invalid Phone Number Search is used
 */
object UserGeneratedDatabaseApiInvalidPhoneNumberSearchException : RuntimeException()
