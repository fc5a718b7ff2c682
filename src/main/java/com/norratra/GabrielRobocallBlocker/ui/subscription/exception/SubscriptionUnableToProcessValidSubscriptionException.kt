/*
 * Message-less singleton RuntimeException; one instance serves every throw site.
 */
package com.norratra.GabrielRobocallBlocker.ui.subscription.exception

object SubscriptionUnableToProcessValidSubscriptionException : RuntimeException()
