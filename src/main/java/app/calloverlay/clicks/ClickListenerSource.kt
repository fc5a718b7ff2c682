package app.calloverlay.clicks

import android.view.View
import f.b.b0.a.c_2
import f.b.b0.e.b.e_2
import f.b.h_2
import f.b.i_2

/**
 * Listens for click events on a [View].
 *
 * @param view that receives click actions
 */
class ClickListenerSource(private val view: View) : i_2<Unit> {
    /**
     * Each subscription replaces any click listener already on the view, so only the latest
     * emitter receives clicks.
     */
    override fun a(emitter: h_2<Unit>) {
        val clickListener = EmitterClickListener(emitter)
        val disposable = ClearClickListenerDisposable(view)

        c_2.k((emitter as e_2.a<*>).e, disposable)

        view.setOnClickListener(clickListener)
    }
}
