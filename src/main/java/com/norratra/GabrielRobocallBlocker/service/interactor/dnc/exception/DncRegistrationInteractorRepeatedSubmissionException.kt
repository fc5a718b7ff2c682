/*
 * Marks a DNC registration that was already submitted; one shared instance.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.dnc.exception

object DncRegistrationInteractorRepeatedSubmissionException : RuntimeException()
