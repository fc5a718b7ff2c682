package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception thrown when Room Database Do Not Call Registration is not found
 */
object UserGeneratedDatabaseApiDncRegistrationNotFoundException : RuntimeException()
