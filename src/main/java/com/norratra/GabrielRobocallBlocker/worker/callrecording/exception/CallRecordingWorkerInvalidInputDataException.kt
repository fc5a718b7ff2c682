/*
 * One shared RuntimeException instance with no message; its stack trace records first creation.
 */
package com.norratra.GabrielRobocallBlocker.worker.callrecording.exception

internal object CallRecordingWorkerInvalidInputDataException : RuntimeException()
