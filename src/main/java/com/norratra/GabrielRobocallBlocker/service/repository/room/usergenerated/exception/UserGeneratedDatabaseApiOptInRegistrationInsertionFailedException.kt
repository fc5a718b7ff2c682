package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception for opt in registration insertion failure internal db operation
 */
internal object UserGeneratedDatabaseApiOptInRegistrationInsertionFailedException: RuntimeException()
