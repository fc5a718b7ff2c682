/*
 * Shows WelcomeFragment in the container, then ties four OnboardingViewModel streams to UI
 * actions. Terms-of-service URLs go through TermsOfServiceIntentMapper and are launched as
 * Intents. Those URLs and messages are handed together to g.t, mapped by ToastMessageMapper and
 * shown by ToastShower. Navigation events swap in TermsOfServiceFragment. Messages that pass
 * through OnboardingFinishedMapper are launched with kind 1, so no transition plays. All four
 * subscriptions go into disposables, and onDestroy calls its d() before super.onDestroy().
 */
package com.norratra.GabrielRobocallBlocker.ui.onboarding

import android.os.Bundle

import core.app.main.resources.LayoutIds
import core.app.main.resources.Layouts
import core.app.main.ui.onboarding.OnboardingFinishedMapper
import core.app.main.ui.onboarding.OnboardingViewModel
import core.app.main.ui.onboarding.TermsOfServiceFragment
import core.app.main.ui.onboarding.TermsOfServiceIntentMapper
import core.app.main.ui.onboarding.ToastMessageMapper
import core.app.main.ui.onboarding.WelcomeFragment

import n0.b.k.e
import n0.m.d.z

import r0.a.c0.e.b.t
import r0.a.g

class OnBoardingActivity : e() {

  /**
   * Created on first access by ViewModelLazyInit, with this activity as owner and no qualifier or
   * parameters.
   */
  private val viewModel: OnboardingViewModel by lazy(ViewModelLazyInit(this, null, null))
  private val disposables = r0.a.z.b()

  override fun onCreate(savedInstanceState: Bundle?) {
    // One value is reused as the fourth argument of every F call in onCreate.
    val onSubscribe = t.INSTANCE
    super.onCreate(savedInstanceState)
    setContentView(Layouts.activity_logo)
    val transaction: z = n0.m.d.a(n())
    transaction.i(LayoutIds.container, WelcomeFragment())
    transaction.e()
    disposables.c(
      viewModel
        .termsOfServiceUrls
        .J(TermsOfServiceIntentMapper)
        .v(r0.a.y.b.a.a())
        .F(IntentLauncher(0, this), r0.a.c0.b.a.e, r0.a.c0.b.a.c_4, onSubscribe)
    )
    disposables.c(
      g.t(
        listOf(
          viewModel.termsOfServiceUrls,
          viewModel.messages
        )
      )
        .J(ToastMessageMapper(viewModel))
        .v(r0.a.y.b.a.a())
        .F(ToastShower, r0.a.c0.b.a.e, r0.a.c0.b.a.c_4, onSubscribe)
    )
    disposables.c(
      viewModel
        .termsOfServiceNavigation
        .i(r0.a.a.LATEST)
        .v(r0.a.y.b.a.a())
        .F(
          {
            // Each navigation event builds a fresh transaction and a new TermsOfServiceFragment
            // for the container.
            val termsTransaction: z = n0.m.d.a(n())
            termsTransaction.i(LayoutIds.container, TermsOfServiceFragment())
            termsTransaction.e()
          },
          r0.a.c0.b.a.e, r0.a.c0.b.a.c_4, onSubscribe
        )
    )
    disposables.c(
      viewModel
        .messages
        .p(OnboardingFinishedMapper(viewModel))
        .v(r0.a.y.b.a.a())
        .F(IntentLauncher(1, this), r0.a.c0.b.a.e, r0.a.c0.b.a.c_4, onSubscribe)
    )
  }

  override fun onDestroy() {
    disposables.d()
    super.onDestroy()
  }
}
