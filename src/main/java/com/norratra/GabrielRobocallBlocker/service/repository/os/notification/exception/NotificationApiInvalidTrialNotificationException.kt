/*
 * A singleton RuntimeException with no message, reused by reference on every throw.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.notification.exception

object NotificationApiInvalidTrialNotificationException : RuntimeException()
