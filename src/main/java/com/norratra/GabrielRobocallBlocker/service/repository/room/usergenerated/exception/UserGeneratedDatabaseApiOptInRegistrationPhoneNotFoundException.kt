package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception

/**
 * Exception for loading opt in registration phone not found operation
 */
internal object UserGeneratedDatabaseApiOptInRegistrationPhoneNotFoundException: RuntimeException()
