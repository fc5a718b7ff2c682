package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception thrown when Room Database Association by Phone is not found
 */
object UserGeneratedDatabaseApiAssociationByPhoneNotFoundException : RuntimeException()
