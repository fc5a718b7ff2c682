/*
 * One shared singleton unchecked error, carrying no message or cause.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.exception

object ContactsApiInvalidContentListenerException  : RuntimeException()
