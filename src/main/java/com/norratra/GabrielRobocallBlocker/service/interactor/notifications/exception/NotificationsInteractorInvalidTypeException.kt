/*
 * An unchecked exception whose message records the given title and body, printing "null" for a
 * missing one.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.notifications.exception

class NotificationsInteractorInvalidTypeException(title: String?,body: String?): RuntimeException("title=$title body=$body")
