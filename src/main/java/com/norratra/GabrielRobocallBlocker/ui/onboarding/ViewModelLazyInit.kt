/*
 * Serves as the lazy initializer for OnBoardingActivity's view model: invoke passes the owner,
 * OnboardingViewModel::class, the qualifier and the parameters function to r0.a.d0.a.n.
 */
package com.norratra.GabrielRobocallBlocker.ui.onboarding

import core.app.main.ui.onboarding.OnboardingViewModel

import n0.p.j

import v0.a.b.l.a

internal class ViewModelLazyInit(
  private val owner: j,
  private val qualifier: a? = null,
  private val parameters: (() -> Nothing)? = null
) : () -> OnboardingViewModel {
  override fun invoke(): OnboardingViewModel =
    r0.a.d0.a.n(owner, OnboardingViewModel::class, qualifier, parameters)
}
