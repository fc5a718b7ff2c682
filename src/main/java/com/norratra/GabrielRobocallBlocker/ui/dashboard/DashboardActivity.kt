/*
 * Connects five dashboard buttons to the view model and starts the activities that result. Each
 * button stream pushes Unit into its own view model subject. The activity subscribes to those same
 * subjects and maps each one through DashboardNavigationFunction to an intent, which it then
 * starts on the main thread. Every subscription is held in one CompositeDisposable, which
 * onDestroy disposes.
 */
package com.norratra.GabrielRobocallBlocker.ui.dashboard

import android.os.Bundle
import app.shared.main.resources.R
import app.shared.main.ui.BaseActivity
import app.shared.main.ui.dashboard.DashboardViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_dashboard.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DashboardNavigationFunction

class DashboardActivity : BaseActivity() {
    private val viewModel: DashboardViewModel by viewModel()
    /**
     * Holds all six subscriptions made in onCreate, so a single dispose call ends them together.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)

        // The forwarding runs on the main thread, and the subject the view model exposes is the
        // one read again below.
        disposables.add(n0.w.t.B(callsButton)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.callsClicks.onNext(Unit) })
        disposables.add(n0.w.t.B(pointsButton)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.pointsClicks.onNext(Unit) })
        disposables.add(n0.w.t.B(gameButton)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.gameClicks.onNext(Unit) })
        disposables.add(n0.w.t.B(lookupButton)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.lookupClicks.onNext(Unit) })
        disposables.add(n0.w.t.B(settingsButton)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.settingsClicks.onNext(Unit) })

        // Start every screen that the view model's click streams ask for
        val model = viewModel
        // LATEST keeps only the newest pending emission when the downstream lags, and switchMap
        // drops the previous inner stream when a new one arrives. For example, a second tap on the
        // calls button before the first tap's intent arrives replaces that first intent.
        val strategy = BackpressureStrategy.LATEST
        disposables.add(Flowable
            .merge(listOf(
                model.callsClicks.toFlowable(strategy).switchMap(DashboardNavigationFunction(0, model)),
                model.pointsClicks.toFlowable(strategy).switchMap(DashboardNavigationFunction(1, model)),
                model.gameClicks.toFlowable(strategy).switchMap(DashboardNavigationFunction(2, model)),
                model.lookupClicks.toFlowable(strategy).switchMap(DashboardNavigationFunction(3, model)),
                model.settingsClicks.toFlowable(strategy).switchMap(DashboardNavigationFunction(4, model))
            ))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { intent -> startActivity(intent) })
    }

    override fun onDestroy() {
        // Disposing before super stops any pending intent from starting an activity after this one
        // is destroyed.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Zero resource ids ask for no enter or exit animation on each resume.
        overridePendingTransition(0, 0)
    }
}
