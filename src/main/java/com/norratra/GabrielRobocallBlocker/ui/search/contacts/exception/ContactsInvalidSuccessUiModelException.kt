/*
 * A module-internal singleton unchecked exception with an empty message and no cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.search.contacts.exception

internal object ContactsInvalidSuccessUiModelException: RuntimeException()
