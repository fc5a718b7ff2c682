/*
 * An open unchecked base exception; its optional cause defaults to null, and both subclasses below
 * extend it.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.redeempoints.gyftmerchantlist.exception

open class GyftMerchantListParseMerchantException(e: Exception? = null) : RuntimeException(e)
