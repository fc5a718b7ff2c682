package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception thrown when an invalid Association Entity is used
 */
object UserGeneratedDatabaseApiInvalidAssociationEntityException : RuntimeException()
