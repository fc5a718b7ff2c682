/*
 * A subclass of the parse base exception whose constructor requires a non-null cause, which it
 * passes up.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.redeempoints.gyftmerchantlist.exception

class GyftMerchantListParseMerchantInvalidSyntaxException(e: Exception) :
    GyftMerchantListParseMerchantException(e)
