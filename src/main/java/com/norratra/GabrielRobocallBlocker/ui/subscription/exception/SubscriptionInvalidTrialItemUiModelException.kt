/*
 * Object-declared unchecked exception; all throws share one instance and trace.
 */
package com.norratra.GabrielRobocallBlocker.ui.subscription.exception

object SubscriptionInvalidTrialItemUiModelException : RuntimeException()
