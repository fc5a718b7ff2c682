/*
 * Singleton unchecked error with no message or cause, one shared instance.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.exception

object ContactsApiInvalidContactsCountException  : RuntimeException()
