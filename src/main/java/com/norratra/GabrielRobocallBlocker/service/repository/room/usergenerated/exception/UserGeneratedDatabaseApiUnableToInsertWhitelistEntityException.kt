package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception for inserting [WhitelistEntity] that fails
 */
internal object UserGeneratedDatabaseApiUnableToInsertWhitelistEntityException: RuntimeException()
