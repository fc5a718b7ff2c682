/*
 * Routes the app at launch. An empty Maybe observed on the io scheduler is passed through six
 * start steps in order, and each step gets the shared StartViewModel. Any Intent that comes out is
 * started on the main thread. The subscription is disposed in onDestroy, so a result that arrives
 * after destruction is not delivered.
 */
package com.norratra.GabrielRobocallBlocker.ui.start

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import common.StartStepFive
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import n0.w.t
import robocall.blocker.app.ui.start.StartStepFour
import robocall.blocker.app.ui.start.StartStepOne
import robocall.blocker.app.ui.start.StartStepThree
import robocall.blocker.app.ui.start.StartStepTwo
import robocall.blocker.app.ui.start.StartViewModel

class StartActivity : AppCompatActivity() {

    val viewModel by lazy { r0.a.d0.a.n(this, StartViewModel::class, null, null) }
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Chain the start steps, then open the intent they produce
        val viewModel = viewModel
        // Starts empty, so any Intent has to come from one of the steps. Emissions downstream of
        // here are delivered on the io scheduler.
        val routing = Maybe.empty<Intent>()
            .observeOn(Schedulers.io())
        disposables.add(
            t.Y0(t.Y0(t.Y0(t.Y0(t.Y0(t.Y0(routing, StartStepOne(viewModel)), StartStepTwo(viewModel)),
                StartStepThree(viewModel)), StartStepFour(viewModel)), StartStepFive(0, viewModel)),
                StartStepFive(1, viewModel))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Called only when the chain yields an Intent, so completing empty starts
                    // nothing.
                    startActivity(it)
                    overridePendingTransition(0, 0)
                }
        )
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
