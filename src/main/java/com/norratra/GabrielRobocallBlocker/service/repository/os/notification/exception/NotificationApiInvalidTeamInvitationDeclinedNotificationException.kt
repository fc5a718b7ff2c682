/*
 * A single shared RuntimeException whose stack trace is captured at initialization, not when
 * thrown.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.notification.exception

object NotificationApiInvalidTeamInvitationDeclinedNotificationException : RuntimeException()
