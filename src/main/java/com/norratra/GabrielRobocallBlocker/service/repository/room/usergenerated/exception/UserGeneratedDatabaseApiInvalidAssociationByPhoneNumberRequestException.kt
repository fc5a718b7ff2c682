package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception thrown when an invalid Association by Phone Number Request is used
 */
object UserGeneratedDatabaseApiInvalidAssociationByPhoneNumberRequestException : RuntimeException()
