/*
 * A single reusable RuntimeException instance, with no message, cause or extra state.
 */
package com.norratra.GabrielRobocallBlocker.ui.onboarding.exception

internal object OnboardingInvalidTermsOfServiceIntentException : RuntimeException()
