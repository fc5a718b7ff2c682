/*
 * A shared message-less RuntimeException singleton whose stack trace comes from first access.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.notification.exception

object NotificationApiInvalidFavoriteAcceptedNotificationException : RuntimeException()
