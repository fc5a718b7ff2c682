/*
 * A single shared exception instance with no message, so callers can match it by identity.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.permission.exception

object PermissionsInteractorReadPhoneStatePermissionNotGrantedException : RuntimeException()
