package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception thrown when an invalid Favorite Protected Statistic Entity is used
 */
object UserGeneratedDatabaseApiInvalidFavoritesProtectedStatisticEntityException : RuntimeException()
