/*
 * A shared RuntimeException object whose stack trace shows where it was first initialized.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.notification.exception

object NotificationApiInvalidSpamMessageNotificationException : RuntimeException()
