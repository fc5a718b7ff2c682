/*
 * One shared unchecked exception instance, constructed without a message or cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.referrals.exception

object ReferralsInvalidErrorItemUiModelException : RuntimeException()
