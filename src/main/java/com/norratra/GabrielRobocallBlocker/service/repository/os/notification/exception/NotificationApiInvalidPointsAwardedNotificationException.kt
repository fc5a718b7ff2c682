/*
 * A single RuntimeException instance; its stack trace is captured once, at first use.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.notification.exception

object NotificationApiInvalidPointsAwardedNotificationException : RuntimeException()
