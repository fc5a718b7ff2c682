/*
 * Unchecked error with no message or cause, shared as one singleton.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.exception

object ContactsApiInvalidContactsQueryException  : RuntimeException()
