package com.norratra.GabrielRobocallBlocker.service.repository.os.permission.exception

/**
 * Single shared instance with no message or cause; compare by identity.
 */
object PermissionsApiContactsPermissionNotGrantedException : RuntimeException()
