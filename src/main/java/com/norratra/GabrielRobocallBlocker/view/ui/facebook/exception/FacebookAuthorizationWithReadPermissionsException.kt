/*
 * Declared as an object, so every throw reuses a single instance and its stack trace.
 */
package com.norratra.GabrielRobocallBlocker.view.ui.facebook.exception

object FacebookAuthorizationWithReadPermissionsException : RuntimeException()
