/*
 * Stateless singleton exception; catchers can tell it apart only by type.
 */
package com.norratra.GabrielRobocallBlocker.ui.subscription.exception

object SubscriptionInvalidExpiredItemUiModelException : RuntimeException()
