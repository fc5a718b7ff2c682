/*
 * An unchecked exception class with no message or cause; unlike the singletons, each throw creates
 * a fresh instance.
 */
package com.norratra.GabrielRobocallBlocker.ui.settings.exception

internal class SettingsInvalidPurchasedSubscriptionIntentException: RuntimeException()
