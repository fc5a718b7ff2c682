/*
 * A singleton RuntimeException with no detail message and no cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.referrals.exception

object ReferralsInvalidDeepLinkMessageIntentException : RuntimeException()
