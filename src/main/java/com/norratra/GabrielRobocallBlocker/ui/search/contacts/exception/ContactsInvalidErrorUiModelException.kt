/*
 * A singleton RuntimeException that carries no message or cause; the same instance is thrown at
 * every use.
 */
package com.norratra.GabrielRobocallBlocker.ui.search.contacts.exception

internal object ContactsInvalidErrorUiModelException: RuntimeException()
