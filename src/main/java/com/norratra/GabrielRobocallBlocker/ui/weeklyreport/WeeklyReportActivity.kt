/*
 * Hosts the weekly report screen, swapping the content container between loading, success and
 * error fragments and sending close and opt-in events to other screens. Everything runs through
 * one lazily created view model: its report flowable feeds three subscriptions, each given a
 * different view-type mapper, and its close subject feeds two more, one finishing this screen and
 * one restarting at the start screen. The back button only pushes a signal into the close subject.
 * Every subscription joins one composite disposed in onDestroy.
 */
package com.norratra.GabrielRobocallBlocker.ui.weeklyreport

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.blocker.core.resources.LayoutIds
import app.blocker.core.resources.NotificationLayouts
import app.blocker.core.resources.StringIds
import app.blocker.core.ui.weeklyreport.CloseToPreviousScreenMapper
import app.blocker.core.ui.weeklyreport.CloseToStartScreenMapper
import app.blocker.core.ui.weeklyreport.ErrorViewTypeMapper
import app.blocker.core.ui.weeklyreport.LoadingViewTypeMapper
import app.blocker.core.ui.weeklyreport.SuccessViewTypeMapper
import app.blocker.core.ui.weeklyreport.WeeklyReportErrorFragment
import app.blocker.core.ui.weeklyreport.WeeklyReportLoadingFragment
import app.blocker.core.ui.weeklyreport.WeeklyReportSuccessFragment
import app.blocker.core.ui.weeklyreport.WeeklyReportViewModel
import com.norratra.GabrielRobocallBlocker.ui.settings.SettingsActivity
import com.norratra.GabrielRobocallBlocker.ui.start.StartActivity
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlin.Lazy

class WeeklyReportActivity : AppCompatActivity() {

    // View model resolved for this activity, parameterized with the launching intent
    val modelLazy: Lazy<WeeklyReportViewModel> = lazy {
        // Nothing is built until the first modelOf call, which comes at the report subscription in
        // onCreate, after the layout is set.
        r0.a.d0.a.n(this, WeeklyReportViewModel::class, null) { r0.a.d0.a.u(intent) }
    }
    val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(NotificationLayouts.activity_weekly_report)

        findViewById<TextView>(LayoutIds.titleText).setText(StringIds.weekly_report_title)

        // Each item from the observable built on the back button only pushes Unit into the close
        // subject; the two close subscriptions below decide what follows.
        disposables.add(n0.w.t.B(findViewById<LinearLayout>(LayoutIds.backButton))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { modelOf().closeWeeklyReportSubject.onNext(Unit) })

        // The loading, success and error branches subscribe separately to the same flowable, each
        // with its own mapper, and each replaces the container with its fragment whenever it
        // emits.
        disposables.add(modelOf()
            .weeklyReportDataModelFlowable
            .J(LoadingViewTypeMapper.INSTANCE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Replace removes the fragment already in the container and adds no back stack
                // entry, so each emission installs a fresh fragment instead of stacking.
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        LayoutIds.container,
                        WeeklyReportLoadingFragment()
                    )
                    .commit()
            })

        disposables.add(modelOf()
            .weeklyReportDataModelFlowable
            .J(SuccessViewTypeMapper.INSTANCE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        LayoutIds.container,
                        WeeklyReportSuccessFragment()
                    )
                    .commit()
            })

        disposables.add(modelOf()
            .weeklyReportDataModelFlowable
            .J(ErrorViewTypeMapper.INSTANCE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        LayoutIds.container,
                        WeeklyReportErrorFragment()
                    )
                    .commit()
            })

        // Both close branches receive every close signal; each mapper is handed the view model,
        // and LATEST keeps only the newest signal if downstream lags.
        disposables.add(modelOf()
            .closeWeeklyReportSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .J(CloseToPreviousScreenMapper(modelOf()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { finish() })

        disposables.add(modelOf()
            .closeWeeklyReportSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .J(CloseToStartScreenMapper(modelOf()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val intent = Intent(this, StartActivity::class.java)

                // Clearing the task together with a new task removes this activity and everything
                // beneath it, so back cannot return here.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

                startActivity(intent)
            })

        // MISSING neither buffers nor drops, leaving overflow to the observeOn after it.
        disposables.add(modelOf()
            .registerOptInSubject
            .toFlowable(BackpressureStrategy.MISSING)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val intent = Intent(this, SettingsActivity::class.java)

                intent.putExtra("com.norratra.GabrielRobocallBlocker.extra.EXTRA_OPEN_OPT_IN_REGISTRATION", true)
                // The extra is set to true for SettingsActivity to read; the same task-clearing
                // flags close this report.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

                startActivity(intent)
            })
    }

    override fun onDestroy() {

        // Disposed before super so that no queued fragment transaction or navigation runs on a
        // destroyed activity.
        disposables.dispose()

        super.onDestroy()
    }

    /**
     * Each call returns the same instance.
     */
    fun modelOf(): WeeklyReportViewModel = modelLazy.value
}
