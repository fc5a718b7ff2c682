/*
 * One shared RuntimeException instance that sets neither a message nor a cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.redeempoints.gyftregistration.exception

object GyftRegistrationInvalidErrorMessageException : RuntimeException()
