/*
 * Runs a multi-page setup wizard. onCreate builds eight step fragments and shows the current page.
 * After that, each view-model signal, granted permission or granted overlay access calls
 * advanceSetup to move one page on. A denial instead posts a long message and runs a
 * PermissionDeniedAction. Once VersionUtils stops reporting setup as incomplete, advanceSetup
 * opens StartActivity in a fresh task and passes on this intent's action and extras.
 */
package com.norratra.GabrielRobocallBlocker.ui.setup

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.norratra.GabrielRobocallBlocker.ui.start.StartActivity
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import robocall.blocker.app.res.NotificationLayouts
import robocall.blocker.app.res.StringIds
import robocall.blocker.app.ui.BaseActivity
import robocall.blocker.app.ui.setup.PermissionDeniedAction
import robocall.blocker.app.ui.setup.SetupStep1Fragment
import robocall.blocker.app.ui.setup.SetupStep2Fragment
import robocall.blocker.app.ui.setup.SetupStep3Fragment
import robocall.blocker.app.ui.setup.SetupStep4Fragment
import robocall.blocker.app.ui.setup.SetupStep5Fragment
import robocall.blocker.app.ui.setup.SetupStep6Fragment
import robocall.blocker.app.ui.setup.SetupStep7Fragment
import robocall.blocker.app.ui.setup.SetupStep8Fragment
import robocall.blocker.app.ui.setup.SetupViewModel
import robocall.blocker.app.util.ShowMessageRunnable
import robocall.blocker.app.util.VersionUtils

class SetupActivity : BaseActivity() {

    /**
     * Lazy, so it is built on first use: either the onCreate subscription or a permission
     * callback.
     */
    val viewModel by lazy { r0.a.d0.a.n(this, SetupViewModel::class, null, null) }
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(NotificationLayouts.activity_logo)

        // Set up pages
        fragments = arrayListOf<Fragment>(
            SetupStep1Fragment(),
            SetupStep2Fragment(),
            SetupStep3Fragment(),
            SetupStep4Fragment(),
            SetupStep5Fragment(),
            SetupStep6Fragment(),
            SetupStep7Fragment(),
            SetupStep8Fragment()
        )

        // Set up current page
        showCurrentPage()

        // Move to the next page whenever the view model asks for it
        disposables.add(
            viewModel.showNextSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { advanceSetup() }
        )
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so that no later showNextSubject event can call
        // advanceSetup on a destroyed activity.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Returning from the overlay permission screen
        if (requestCode == 4) {
            // The result code is ignored, so only the live canDrawOverlays check decides whether
            // setup advances.
            if (Settings.canDrawOverlays(this)) {
                advanceSetup()
            } else {
                // Posted to the main looper so the message is shown from the UI thread.
                Handler(Looper.getMainLooper()).post(ShowMessageRunnable(
                    StringIds.permission_denied_overlay,
                    Toast.LENGTH_LONG
                ))
                runAction(PermissionDeniedAction())
            }
        }
    }

    /**
     * Maps each request code to its denial message. Codes other than 1, 2, 3, 6 and 7 are ignored,
     * including 4, which comes back through onActivityResult.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            1 -> handlePermissionGrant(grantResults, StringIds.permission_denied_gps)
            2 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The phone-state grant is recorded on the start interactor before
                    // handlePermissionGrant advances the setup.
                    viewModel.startInteractor.value.grantPhoneStatePermission()
                }
                handlePermissionGrant(grantResults, StringIds.permission_denied_phone)
            }
            3 -> handlePermissionGrant(grantResults, StringIds.permission_denied_contacts)
            6 -> handlePermissionGrant(grantResults, StringIds.permission_denied_sms)
            7 -> handlePermissionGrant(grantResults, StringIds.permission_denied_audio)
        }
    }

    /**
     * Only the first result is checked, so a multi-permission request advances when its first
     * permission is granted. An empty array, as from a cancelled request, counts as denied.
     */
    fun handlePermissionGrant(grantResults: IntArray, @StringRes errorMessage: Int) {
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            advanceSetup()
        } else {
            Handler(Looper.getMainLooper()).post(
                ShowMessageRunnable(errorMessage, Toast.LENGTH_LONG)
            )
            runAction(PermissionDeniedAction())
        }
    }

    /**
     * While setup is incomplete, moves one page forward but stops at the last page. With eight
     * fragments, pageIndex 7 stays 7 and that page is shown again.
     */
    fun advanceSetup() {
        if (VersionUtils.isSetupIncomplete()) {
            pageIndex = (pageIndex + 1).coerceAtMost((fragments.size - 1))
            showCurrentPage()
        } else {
            startActivity(Intent(this, StartActivity::class.java).apply {
                action = intent.action
                intent.extras?.let { putExtras(it) }
                // CLEAR_TASK together with NEW_TASK removes this activity's task, so Back does not
                // return to setup.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
            // Zero for both animations removes the transition.
            overridePendingTransition(0, 0)
        }
    }
}
