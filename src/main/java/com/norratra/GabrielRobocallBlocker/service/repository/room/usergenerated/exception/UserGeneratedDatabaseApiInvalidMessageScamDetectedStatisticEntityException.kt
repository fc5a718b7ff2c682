package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception thrown when an invalid Message Scam Detected Statistic Entity is used
 */
object UserGeneratedDatabaseApiInvalidMessageScamDetectedStatisticEntityException : RuntimeException()
