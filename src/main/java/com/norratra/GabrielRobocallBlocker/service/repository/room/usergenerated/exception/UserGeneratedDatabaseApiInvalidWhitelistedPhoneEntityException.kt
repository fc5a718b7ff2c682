package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception for an invalid whitelisted phone entity
 */
internal object UserGeneratedDatabaseApiInvalidWhitelistedPhoneEntityException: RuntimeException()
