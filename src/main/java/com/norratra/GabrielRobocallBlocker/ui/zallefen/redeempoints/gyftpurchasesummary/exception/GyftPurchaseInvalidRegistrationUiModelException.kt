/*
 * An object RuntimeException, so only one instance exists, carrying no cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.redeempoints.gyftpurchasesummary.exception

object GyftPurchaseInvalidRegistrationUiModelException : RuntimeException()
