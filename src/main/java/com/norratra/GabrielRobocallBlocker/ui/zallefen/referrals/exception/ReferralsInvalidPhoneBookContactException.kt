/*
 * A single shared unchecked exception, created without a message or cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.referrals.exception

object ReferralsInvalidPhoneBookContactException : RuntimeException()
