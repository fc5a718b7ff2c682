package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception for loading registration by type not found operation
 */
object UserGeneratedDatabaseApiRegistrationByTypeNotFoundException: RuntimeException()
