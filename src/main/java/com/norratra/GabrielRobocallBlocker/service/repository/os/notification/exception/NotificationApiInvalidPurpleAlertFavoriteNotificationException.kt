/*
 * A singleton RuntimeException without a message or cause, so every throw shares one instance.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.notification.exception

object NotificationApiInvalidPurpleAlertFavoriteNotificationException : RuntimeException()
