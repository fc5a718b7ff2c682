package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception thrown when Room Database Association by PlayFabId is not found
 */
object UserGeneratedDatabaseApiAssociationByPlayFabIdNotFoundException : RuntimeException()
