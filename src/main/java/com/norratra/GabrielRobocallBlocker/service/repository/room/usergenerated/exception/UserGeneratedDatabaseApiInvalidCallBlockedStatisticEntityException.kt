package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception thrown when an invalid Call Blocked Statistic Entity is used
 */
object UserGeneratedDatabaseApiInvalidCallBlockedStatisticEntityException : RuntimeException()
