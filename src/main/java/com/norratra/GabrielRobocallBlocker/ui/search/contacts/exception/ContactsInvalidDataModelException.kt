/*
 * A single shared unchecked exception with no message or cause, visible only within this module.
 */
package com.norratra.GabrielRobocallBlocker.ui.search.contacts.exception

internal object ContactsInvalidDataModelException: RuntimeException()
