package app.calloverlay

import android.widget.Toast
import com.norratra.GabrielRobocallBlocker.R
import device.info.AppContextHolder
import io.reactivex.functions.Consumer

/**
 * Tells the user that the reported caller is now blocked; the toast outlives the closing overlay.
 */
object ReportCallEventConsumer : Consumer<Unit> {
    override fun accept(u: Unit) {
        Toast.makeText(AppContextHolder.applicationContext, R.string.call_reported, Toast.LENGTH_SHORT).show()
    }
}
