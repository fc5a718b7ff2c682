package com.norratra.GabrielRobocallBlocker.service.repository.os.telephony.exception

/**
 * One shared instance emitted for every line1NumberSingle failure; it has no message.
 */
object TelephonyApiInvalidLine1NumberException : RuntimeException()
