/*
 * Unchecked singleton error holding no message or cause, one shared instance.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.exception

object ContactsApiNoContactFoundByPhoneException  : RuntimeException()
