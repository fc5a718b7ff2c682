package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception for inserting [AreaCodeEntity] that fails
 */
internal object UserGeneratedDatabaseApiUnableToInsertAreaCodeEntityException: RuntimeException()
