/*
 * A RuntimeException object, so there is one instance; it carries no cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.referrals.exception

object ReferralsInvalidErrorMessageException : RuntimeException()
