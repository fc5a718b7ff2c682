/*
 * Starts each received value, cast to Intent, from OnBoardingActivity; kind 1 also turns off the
 * transition animation, and any other kind throws.
 */
package com.norratra.GabrielRobocallBlocker.ui.onboarding

import android.content.Intent

import r0.a.b0.e

class IntentLauncher<T>(private val kind: Int, private val activity: OnBoardingActivity) : e<T> {
    override fun accept(value: T) =
        when (kind) {
            0 -> activity.startActivity(value as Intent)
            1 -> {
                activity.startActivity(value as Intent)
                activity.overridePendingTransition(0, 0)
            }
            else -> throw NullPointerException()
        }
}
