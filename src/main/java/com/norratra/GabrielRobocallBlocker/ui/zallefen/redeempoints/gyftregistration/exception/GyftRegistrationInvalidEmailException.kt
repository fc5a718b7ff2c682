/*
 * A singleton unchecked exception, constructed with no message and no cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.redeempoints.gyftregistration.exception

object GyftRegistrationInvalidEmailException : RuntimeException()
