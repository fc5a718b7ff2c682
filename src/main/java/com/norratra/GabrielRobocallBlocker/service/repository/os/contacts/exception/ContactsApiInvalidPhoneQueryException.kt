/*
 * Singleton unchecked error without message or cause, one instance for all uses.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.exception

object ContactsApiInvalidPhoneQueryException  : RuntimeException()
