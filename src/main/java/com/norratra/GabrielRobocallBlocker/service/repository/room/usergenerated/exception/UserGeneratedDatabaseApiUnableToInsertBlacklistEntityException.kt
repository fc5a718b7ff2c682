package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception for inserting [BlacklistEntity] that fails
 */
internal object UserGeneratedDatabaseApiUnableToInsertBlacklistEntityException: RuntimeException()
