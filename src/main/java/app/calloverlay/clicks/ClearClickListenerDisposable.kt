package app.calloverlay.clicks

import android.view.View
import io.reactivex.android.MainThreadDisposable as a

/**
 * Disposes the [View.OnClickListener].
 *
 * @param view with the [View.OnClickListener] to clear
 */
class ClearClickListenerDisposable(private val view: View) : a() {
    override fun onDispose() {
        // Clears whatever listener the view holds now, even one set by other code.
        view.setOnClickListener(null)
    }
}
