package com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.exception

/**
 * Single shared instance with no message or cause; compare by identity.
 */
object SharedPreferencesApiUnableToWriteSourceReceivedValueException : RuntimeException()
