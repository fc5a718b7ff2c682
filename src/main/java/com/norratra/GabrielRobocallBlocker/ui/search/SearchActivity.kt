/*
 * Builds on DashboardActivity: onCreate puts SearchHomeFragment in the container and ties six
 * SearchViewModel streams to handlers. The back, blocked-numbers, results and detail requests go
 * to SearchEventHandler kinds 0 to 3. Error messages open a dialog. New-intent signals become
 * Intents that are started. onNewIntent feeds that last stream after calling n().Y(null, 1). Every
 * subscription is kept in searchDisposables, and onDestroy calls its d() before super.onDestroy().
 */
package com.norratra.GabrielRobocallBlocker.ui.search

import android.content.Intent
import android.os.Bundle

import com.norratra.GabrielRobocallBlocker.ui.dashboard.DashboardActivity

import core.app.main.resources.LayoutIds
import core.app.main.resources.StringIds
import core.app.main.ui.search.DismissClickListener
import core.app.main.ui.search.SearchHomeFragment
import core.app.main.ui.search.SearchIntentMapper
import core.app.main.ui.search.SearchViewModel

import n0.m.d.z

import r0.a.c0.e.b.t
import r0.a.g

class SearchActivity : DashboardActivity() {

  /**
   * Here ViewModelLazyInit means the search package's own class of that name, so it returns
   * SearchViewModel rather than OnboardingViewModel.
   */
  private val viewModel: SearchViewModel by lazy(ViewModelLazyInit(this, null, null))
  /**
   * Holds only the six subscriptions made in this class's onCreate.
   */
  private val searchDisposables = r0.a.z.b()

  override fun onCreate(savedInstanceState: Bundle?) {
    val onSubscribe = t.INSTANCE
    super.onCreate(savedInstanceState)
    val transaction: z = n0.m.d.a(n())
    transaction.i(LayoutIds.container, SearchHomeFragment())
    transaction.e()
    searchDisposables.c(
      viewModel
        .backRequests
        .v(r0.a.y.b.a.a())
        .F(SearchEventHandler(0, this), r0.a.c0.b.a.e, r0.a.c0.b.a.c_4, onSubscribe)
    )
    searchDisposables.c(
      viewModel
        .blockedNumbersRequests
        .v(r0.a.y.b.a.a())
        .F(SearchEventHandler(1, this), r0.a.c0.b.a.e, r0.a.c0.b.a.c_4, onSubscribe)
    )
    searchDisposables.c(
      viewModel
        .searchResultsRequests
        .v(r0.a.y.b.a.a())
        .F(SearchEventHandler(2, this), r0.a.c0.b.a.e, r0.a.c0.b.a.c_4, onSubscribe)
    )
    searchDisposables.c(
      viewModel
        .searchDetailRequests
        .v(r0.a.y.b.a.a())
        .F(SearchEventHandler(3, this), r0.a.c0.b.a.e, r0.a.c0.b.a.c_4, onSubscribe)
    )
    searchDisposables.c(
      viewModel
        .errorMessages
        .v(r0.a.y.b.a.a())
        .F(
          { message ->
            n0.b.k.d.a(this).run {
              // Each error message builds a new dialog: the title is error_title, the message text
              // goes into a.h, and the OK button uses DismissClickListener.
              e(StringIds.error_title)
              a.h = message
              d(android.R.string.ok, DismissClickListener)
              a.m = true
              a().show()
            }
          },
          r0.a.c0.b.a.e, r0.a.c0.b.a.c_4, onSubscribe
        )
    )
    // newIntentSignals is passed LATEST and then D(Unit) before SearchIntentMapper. The resulting
    // one-element list goes to g.t, and each Intent it yields is started from this activity.
    searchDisposables.c(
      g.t(
        listOf(
          viewModel
            .newIntentSignals
            .i(r0.a.a.LATEST)
            .D(Unit)
            .J(SearchIntentMapper(viewModel))
        )
      )
        .v(r0.a.y.b.a.a())
        .F(
          { intent -> startActivity(intent) },
          r0.a.c0.b.a.e, r0.a.c0.b.a.c_4, onSubscribe
        )
    )
  }

  override fun onDestroy() {
    searchDisposables.d()
    super.onDestroy()
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    // This runs before the signal is sent, so its effect on n() comes first, and only then does
    // the newIntentSignals subscription react.
    n().Y(null, 1)
    // Each new Intent produces a single Unit; the Intent itself goes only to super and is not
    // forwarded.
    viewModel.newIntentSignals.e(Unit)
  }
}
