package com.norratra.GabrielRobocallBlocker.service.repository.firebase.exception

/**
 * FirebaseApi emits this single shared instance whenever short Dynamic Link generation fails.
 */
object FirebaseApiInvalidDynamicLinkException: RuntimeException()
