/*
 * A singleton unchecked exception with no message, so every throw reuses one instance.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.notifications.exception

object NotificationsInteractorInvalidPlayFabIdException: RuntimeException()
