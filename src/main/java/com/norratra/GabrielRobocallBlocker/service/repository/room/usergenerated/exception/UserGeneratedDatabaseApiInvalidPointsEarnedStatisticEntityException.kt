package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception thrown when an invalid Points Earned Statistic Entity is used
 */
object UserGeneratedDatabaseApiInvalidPointsEarnedStatisticEntityException : RuntimeException()
