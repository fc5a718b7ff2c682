/*
 * Declares one shared RuntimeException instance without a message, reused wherever it is thrown.
 */
package com.norratra.GabrielRobocallBlocker.worker.localization

internal object LocalizationWorkerUnableToRefreshLocalizationFileException : RuntimeException()
