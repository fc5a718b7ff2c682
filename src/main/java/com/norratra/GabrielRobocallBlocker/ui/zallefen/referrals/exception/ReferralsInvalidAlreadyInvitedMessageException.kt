/*
 * An unchecked exception declared as an object, so a single instance is reused.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.referrals.exception

object ReferralsInvalidAlreadyInvitedMessageException : RuntimeException()
