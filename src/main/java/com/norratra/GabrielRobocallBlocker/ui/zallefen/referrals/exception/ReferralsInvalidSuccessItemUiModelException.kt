/*
 * A singleton RuntimeException; it sets no message and no cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.referrals.exception

object ReferralsInvalidSuccessItemUiModelException : RuntimeException()
