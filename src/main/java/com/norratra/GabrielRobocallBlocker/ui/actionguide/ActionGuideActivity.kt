/*
 * Hosts the action guide screen: it shows ActionGuideFragment and reacts to two view-model
 * streams. Each processed report is mapped by ProcessReportMapper to an intent, which is launched
 * only if some app can handle it. The same report stream, passed through ActionGuideMapper and
 * merged with finishSubject, closes the activity on any item. All subscriptions are kept in one
 * CompositeDisposable that onDestroy clears.
 */
package com.norratra.GabrielRobocallBlocker.ui.actionguide

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.robocall.blocker.R
import app.robocall.blocker.ui.actionguide.ActionGuideFragment
import app.robocall.blocker.ui.actionguide.ActionGuideMapper
import app.robocall.blocker.ui.actionguide.ActionGuideViewModel
import app.robocall.blocker.ui.actionguide.ProcessReportMapper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class ActionGuideActivity : AppCompatActivity() {
    /**
     * Built lazily and first read in onCreate after super.onCreate, so the intent read by the
     * trailing lambda is already set.
     */
    private val viewModel: ActionGuideViewModel by lazy {
        r0.a.d0.a.n(this, ActionGuideViewModel::class, null) { r0.a.d0.a.u(intent) }
    }
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment transaction below needs R.id.container to exist in this layout.
        setContentView(R.layout.activity_logo)

        // Runs on every onCreate, including recreation; replace swaps out any restored fragment
        // rather than stacking a second one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, ActionGuideFragment())
            .commit()

        disposables.add(viewModel.processReportFlowable
            .J(ProcessReportMapper.instance)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { guideIntent ->
                guideIntent.takeIf { it.resolveActivity(packageManager) != null }
                    ?.let { startActivity(it) }
            })
        // The emitted value is ignored, so any item from either source finishes the activity;
        // LATEST keeps only the newest finish signal if delivery lags.
        disposables.add(Flowable.merge(
            listOf(
                viewModel.finishSubject.toFlowable(BackpressureStrategy.LATEST),
                viewModel.processReportFlowable.J(ActionGuideMapper.instance)
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { finish() })
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops late emissions from calling startActivity or
        // finish on a destroyed activity.
        disposables.dispose()
        super.onDestroy()
    }
}
