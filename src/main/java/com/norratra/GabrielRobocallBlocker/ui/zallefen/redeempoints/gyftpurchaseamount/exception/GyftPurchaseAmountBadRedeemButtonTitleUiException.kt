/*
 * A single shared unchecked exception instance without a message or cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.redeempoints.gyftpurchaseamount.exception

object GyftPurchaseAmountBadRedeemButtonTitleUiException : RuntimeException()
