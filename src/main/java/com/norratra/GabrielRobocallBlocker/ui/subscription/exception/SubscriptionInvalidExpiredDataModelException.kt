/*
 * One shared, message-less RuntimeException object; its stack trace records first initialization.
 */
package com.norratra.GabrielRobocallBlocker.ui.subscription.exception

object SubscriptionInvalidExpiredDataModelException : RuntimeException()
