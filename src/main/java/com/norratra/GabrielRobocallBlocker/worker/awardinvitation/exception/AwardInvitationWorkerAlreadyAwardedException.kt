package com.norratra.GabrielRobocallBlocker.worker.awardinvitation.exception

// Exceptions

internal object AwardInvitationWorkerAlreadyAwardedException : RuntimeException()
