/*
 * A single shared RuntimeException, with no detail message and no cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.redeempoints.gyftmerchantlist.exception

object GyftMerchantListInvalidViewTypeException : RuntimeException()
