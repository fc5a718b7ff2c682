/*
 * A singleton unchecked exception with no message; every throw reuses one instance.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.settings.exception

object SettingsInteractorMissingSubscriptionException : RuntimeException()
