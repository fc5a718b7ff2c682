/*
 * A module-internal singleton unchecked exception that carries neither message nor cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.search.exception

internal object SearchInvalidSubscriptionIntentException: RuntimeException()
