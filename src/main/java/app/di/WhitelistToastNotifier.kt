/*
 * Shows a long Toast with the added_to_whitelist string each time it receives an event, using the
 * application as context.
 */
package app.di

import android.widget.Toast
import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.R
import io.reactivex.functions.Consumer
import kotlin.Unit

class WhitelistToastNotifier(
    private val application: MainApplication,
) : Consumer<Unit> {

    override fun accept(unit: Unit?) {
        // As with any Toast, this must be called on a thread with a Looper, normally the main
        // thread.
        Toast.makeText(
            application,
            application.getString(R.string.added_to_whitelist),
            Toast.LENGTH_LONG
        ).show()
    }
}
