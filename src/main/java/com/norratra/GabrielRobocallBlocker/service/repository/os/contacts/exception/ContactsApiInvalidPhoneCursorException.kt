/*
 * Singleton error that readPhoneCursorSingle emits whenever reading the NUMBER column fails.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.exception

object ContactsApiInvalidPhoneCursorException  : RuntimeException()
