/*
 * Declares one shared RuntimeException instance, with no message or cause, internal to the module.
 */
package com.norratra.GabrielRobocallBlocker.ui.search.contacts.exception

internal object ContactsInvalidViewTypeException: RuntimeException()
