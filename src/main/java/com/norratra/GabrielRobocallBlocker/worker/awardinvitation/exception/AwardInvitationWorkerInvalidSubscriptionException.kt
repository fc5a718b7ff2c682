/*
 * Shared RuntimeException object, so handlers can compare it by identity.
 */
package com.norratra.GabrielRobocallBlocker.worker.awardinvitation.exception

internal object AwardInvitationWorkerInvalidSubscriptionException : RuntimeException()
