/*
 * On each Unit signal, asks the system to grant the call-screening role by launching RoleManager's
 * request intent under request code 2301.
 */
package app.channel.handlers

import android.app.role.RoleManager
import android.content.Context
import android.os.Build
import com.norratra.GabrielRobocallBlocker.view.ui.main.MainActivity
import io.reactivex.functions.Consumer as e_2

class CallScreeningRoleRequester(private val activity: MainActivity) : e_2<Unit> {
    override fun accept(value: Unit) {
        // RoleManager exists only from Android Q (API 29), so on older devices the signal does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val roleManager = activity.getSystemService(Context.ROLE_SERVICE) as RoleManager
            activity.startActivityForResult(
                roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING),
                2301
            )
        }
    }
}
