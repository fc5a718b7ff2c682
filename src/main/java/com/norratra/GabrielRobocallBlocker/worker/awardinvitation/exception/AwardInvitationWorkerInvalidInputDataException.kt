/*
 * Singleton RuntimeException; one instance and one stack trace serve every throw.
 */
package com.norratra.GabrielRobocallBlocker.worker.awardinvitation.exception

internal object AwardInvitationWorkerInvalidInputDataException : RuntimeException()
