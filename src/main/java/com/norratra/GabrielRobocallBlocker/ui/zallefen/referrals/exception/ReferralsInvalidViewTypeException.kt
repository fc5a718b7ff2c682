/*
 * One object-based unchecked exception instance, with no message and no cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.referrals.exception

object ReferralsInvalidViewTypeException : RuntimeException()
