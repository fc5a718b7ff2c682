package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception thrown when an invalid Registration Entity is used
 */
object UserGeneratedDatabaseApiInvalidRegistrationEntityException : RuntimeException()
