/*
 * Singleton RuntimeException with no message, emitted when the SIM country code is unusable.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.telephony.exception

object TelephonyApiInvalidSimCountryIsoException : RuntimeException()
