/*
 * A singleton subclass of the parse base exception, built with its cause left null.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.redeempoints.gyftmerchantlist.exception

object GyftMerchantListParseMerchantInvalidNameException : GyftMerchantListParseMerchantException()
