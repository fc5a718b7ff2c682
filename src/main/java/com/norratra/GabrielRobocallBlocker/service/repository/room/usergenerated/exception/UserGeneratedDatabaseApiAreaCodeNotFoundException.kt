package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception thrown when Room Database AreaCode is not found
 */
object UserGeneratedDatabaseApiAreaCodeNotFoundException : RuntimeException()
