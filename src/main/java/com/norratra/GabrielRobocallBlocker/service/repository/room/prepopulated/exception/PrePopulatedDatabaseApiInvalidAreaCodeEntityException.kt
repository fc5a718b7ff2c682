/*
 * A shared singleton error that both area-code entity parsers emit when reading an entity field
 * fails.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.exception

internal object PrePopulatedDatabaseApiInvalidAreaCodeEntityException : RuntimeException()
