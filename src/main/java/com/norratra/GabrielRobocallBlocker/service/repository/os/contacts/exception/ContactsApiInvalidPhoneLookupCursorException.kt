/*
 * Singleton error that readPhoneLookupCursorSingle emits whenever reading the lookup row fails.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.exception

object ContactsApiInvalidPhoneLookupCursorException  : RuntimeException()
