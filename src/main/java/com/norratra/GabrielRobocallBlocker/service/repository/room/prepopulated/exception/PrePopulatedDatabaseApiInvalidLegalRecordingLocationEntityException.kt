/*
 * A shared singleton error that parseLegalRecordingLocationEntity emits when reading the entity's
 * area fails.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.exception

internal object PrePopulatedDatabaseApiInvalidLegalRecordingLocationEntityException : RuntimeException()
