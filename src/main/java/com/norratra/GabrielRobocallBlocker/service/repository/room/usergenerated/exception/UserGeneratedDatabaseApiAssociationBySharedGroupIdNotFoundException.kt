package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception thrown when Room Database Association by SharedGroupId is not found
 */
object UserGeneratedDatabaseApiAssociationBySharedGroupIdNotFoundException : RuntimeException()
