package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception thrown when an invalid Blacklisted Phone Entity is used
 */
object UserGeneratedDatabaseApiInvalidBlacklistedPhoneEntityException : RuntimeException()
