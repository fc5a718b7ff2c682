/*
 * A message-less RuntimeException singleton, so repeated throws reuse one stack trace.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.notification.exception

object NotificationApiInvalidTeamInvitationAcceptedNotificationException : RuntimeException()
