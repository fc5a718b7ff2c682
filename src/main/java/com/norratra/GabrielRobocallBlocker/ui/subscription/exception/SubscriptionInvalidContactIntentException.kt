/*
 * Message-less singleton RuntimeException; every throw reuses one shared instance.
 */
package com.norratra.GabrielRobocallBlocker.ui.subscription.exception

object SubscriptionInvalidContactIntentException : RuntimeException()
