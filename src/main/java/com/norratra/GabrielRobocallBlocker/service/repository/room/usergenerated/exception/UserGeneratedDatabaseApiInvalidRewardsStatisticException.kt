package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception thrown when an invalid Rewards Statistic is used
 */
object UserGeneratedDatabaseApiInvalidRewardsStatisticException : RuntimeException()
