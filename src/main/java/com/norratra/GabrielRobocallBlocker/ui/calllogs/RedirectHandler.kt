/*
 * Holds two consumers for CallLogsActivity. RedirectHandler opens UpgradeActivity in a fresh task
 * and passes the received string as the redirect URL extra. PhoneRedirectHandler stacks a
 * CallInfoFragment for a received phone number. Both keep the activity they were built with.
 */
package com.norratra.GabrielRobocallBlocker.ui.calllogs

import android.content.Intent
import android.os.Bundle
import app.robocall.blocker.R
import app.robocall.blocker.ui.calllogs.callinfo.CallInfoFragment
import com.norratra.GabrielRobocallBlocker.ui.upgrade.UpgradeActivity
import io.reactivex.functions.Consumer

internal class RedirectHandler(private val activity: CallLogsActivity) :
    Consumer<String> {
    override fun accept(t: String) {
        Intent(activity, UpgradeActivity::class.java)
            .also {
                // FLAG_ACTIVITY_CLEAR_TASK takes effect only with NEW_TASK. Together they finish
                // every activity in the task, including CallLogsActivity, so back cannot return to
                // it.
                it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                // UpgradeActivity must read the URL under this exact key.
                it.putExtra("com.norratra.GabrielRobocallBlocker.extra.REDIRECT_URL", t)
            }
            .let(activity::startActivity)
    }
}

internal class PhoneRedirectHandler(private val activity: CallLogsActivity) :
    Consumer<String> {
    override fun accept(t: String) {
        // add rather than replace keeps the call log fragment underneath, and addToBackStack lets
        // back or popBackStack remove only this fragment.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.container, CallInfoFragment().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putString("phone_number", t)
                }
            })
            .addToBackStack(null)
            .commit()
    }
}
