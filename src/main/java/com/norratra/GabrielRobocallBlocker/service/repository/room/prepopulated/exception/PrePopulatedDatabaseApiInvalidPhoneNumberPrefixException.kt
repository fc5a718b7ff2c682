/*
 * A shared singleton error that buildPhoneNumberPrefixSingle emits for a null, unprefixed or
 * too-short number.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.exception

internal object PrePopulatedDatabaseApiInvalidPhoneNumberPrefixException : RuntimeException()
