/*
 * Unchecked exception that keeps the throwable given to it as its cause.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.exception

class ContactsApiInvalidContactByPhoneCursorException(throwable: Throwable)  : RuntimeException(throwable)
