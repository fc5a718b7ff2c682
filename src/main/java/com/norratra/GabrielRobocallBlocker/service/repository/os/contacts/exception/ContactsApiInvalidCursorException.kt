/*
 * Singleton error that readProfileCursorSingle emits whenever reading the cursor row fails.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.exception

object ContactsApiInvalidCursorException  : RuntimeException()
