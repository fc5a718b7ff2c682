/*
 * Unchecked singleton with no payload; catchers can match it by reference.
 */
package com.norratra.GabrielRobocallBlocker.ui.subscription.exception

object SubscriptionInvalidViewTypeException : RuntimeException()
