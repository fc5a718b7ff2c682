/*
 * A shared singleton error that buildAreaCodeSingle emits when cutting the area code from a number
 * fails.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.exception

internal object PrePopulatedDatabaseApiInvalidAreaCodeException : RuntimeException()
