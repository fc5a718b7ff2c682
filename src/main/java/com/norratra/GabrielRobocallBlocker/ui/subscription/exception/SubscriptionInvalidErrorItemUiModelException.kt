/*
 * Singleton unchecked exception without message or cause, thrown as one instance.
 */
package com.norratra.GabrielRobocallBlocker.ui.subscription.exception

object SubscriptionInvalidErrorItemUiModelException : RuntimeException()
