package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception thrown when an invalid Points Earned Statistic is used
 */
object UserGeneratedDatabaseApiInvalidPointsEarnedStatisticException : RuntimeException()
