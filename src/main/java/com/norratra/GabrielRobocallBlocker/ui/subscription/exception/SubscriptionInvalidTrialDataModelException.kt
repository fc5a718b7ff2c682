/*
 * Singleton RuntimeException with no message, cause or fields of its own.
 */
package com.norratra.GabrielRobocallBlocker.ui.subscription.exception

object SubscriptionInvalidTrialDataModelException : RuntimeException()
