/*
 * Opens SettingsActivity with no transition animation whenever the view model requests settings.
 */
package com.norratra.GabrielRobocallBlocker.ui.calllogs

import android.content.Intent
import com.norratra.GabrielRobocallBlocker.ui.settings.SettingsActivity
import io.reactivex.functions.Consumer

internal class SettingsNavigator(private val activity: CallLogsActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        val intent = Intent(activity, SettingsActivity::class.java).also {
            // REORDER_TO_FRONT brings an existing SettingsActivity in the task forward instead of
            // stacking a new one.
            it.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NO_ANIMATION
        }
        activity.startActivity(intent)
        // Calling overridePendingTransition(0, 0) right after startActivity also suppresses the
        // window transition that NO_ANIMATION does not cover.
        activity.overridePendingTransition(0, 0)
    }
}
