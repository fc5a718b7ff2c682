package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception thrown when an invalid Phone Number is used
 */
object UserGeneratedDatabaseApiInvalidPhoneNumberException : RuntimeException()
