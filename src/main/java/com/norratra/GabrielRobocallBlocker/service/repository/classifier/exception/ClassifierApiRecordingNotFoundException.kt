package com.norratra.GabrielRobocallBlocker.service.repository.classifier.exception

/**
 * The recording file named by the worker's input does not exist or cannot be read.
 */
object ClassifierApiRecordingNotFoundException : RuntimeException()
