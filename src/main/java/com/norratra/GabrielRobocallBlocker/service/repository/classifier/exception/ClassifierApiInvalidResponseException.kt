package com.norratra.GabrielRobocallBlocker.service.repository.classifier.exception

/**
 * The classifier answered without one of the classifications; Gson leaves a missing object null.
 */
object ClassifierApiInvalidResponseException : RuntimeException()
