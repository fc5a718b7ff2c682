/*
 * A shared RuntimeException object with no message and a stack trace fixed at first access.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.notification.exception

object NotificationApiInvalidWeeklyReportNotificationException : RuntimeException()
