/*
 * A single shared RuntimeException instance; every use reuses one object and its stack trace.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.exception

internal object PrePopulatedDatabaseApiLegalRecordingLocationNotFoundException :
        RuntimeException()
