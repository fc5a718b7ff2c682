package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception thrown when an invalid Rewards Statistic Entity is used
 */
object UserGeneratedDatabaseApiInvalidRewardsStatisticEntityException : RuntimeException()
