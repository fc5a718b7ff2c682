/*
 * Launches each Intent it receives from MainActivity through startActivity, without waiting for a
 * result.
 */
package app.channel.handlers

import android.content.Intent
import com.norratra.GabrielRobocallBlocker.view.ui.main.MainActivity
import io.reactivex.functions.Consumer as e_2

class StartActivityConsumer(private val activity: MainActivity) : e_2<Intent> {
    override fun accept(intent: Intent) {
        activity.startActivity(intent)
    }
}
