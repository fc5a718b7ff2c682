/*
 * Turns a Unit event into one settings navigation step, chosen by the kind number fixed at
 * construction, so that SettingsActivity can subscribe this one class to several streams with a
 * different kind for each.
 */
package com.norratra.GabrielRobocallBlocker.ui.settings

import app.robocall.blocker.R
import app.robocall.blocker.ui.settings.SettingsMainFragment
import app.robocall.blocker.ui.settings.SettingsSummaryFragment
import app.robocall.blocker.ui.settings.SettingsWaitingFragment
import app.robocall.blocker.ui.settings.areacodes.AreaCodesFragment
import app.robocall.blocker.ui.settings.areacodes.dialog.AddAreaCodeDialog
import app.robocall.blocker.ui.settings.details.SettingsDetailsFragment

import io.reactivex.functions.Consumer

/**
 * Handles the settings screen's navigation events; [kind] selects the action taken.
 */
class SettingsActionConsumer(private val kind: Int, private val activity: SettingsActivity) : Consumer<Unit> {

    /**
     * Kind 0 shows AddAreaCodeDialog, 1 calls X on the fragment manager, 2 finishes the activity,
     * and 3 to 5 put the main, waiting or summary fragment into R.id.container. Kinds 6 and 7 do
     * the same for the area codes and details fragments, and any other kind throws
     * NullPointerException.
     */
    override fun accept(unit: Unit) {
        when (kind) {
            0 -> AddAreaCodeDialog().B0(activity.supportFragmentManager, null)
            1 -> activity.supportFragmentManager.X()
            2 -> activity.finish()
            3 -> {
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.i(R.id.container, SettingsMainFragment())
                transaction.f()
            }
            4 -> {
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.i(R.id.container, SettingsWaitingFragment())
                transaction.f()
            }
            5 -> {
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.i(R.id.container, SettingsSummaryFragment())
                transaction.f()
            }
            // Kinds 3 to 5 call i and then f on the transaction, but these two call b, then
            // d(null), then e.
            6 -> {
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.b(R.id.container, AreaCodesFragment())
                transaction.d(null)
                transaction.e()
            }
            7 -> {
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.b(R.id.container, SettingsDetailsFragment())
                transaction.d(null)
                transaction.e()
            }
            else -> throw NullPointerException()
        }
    }
}
