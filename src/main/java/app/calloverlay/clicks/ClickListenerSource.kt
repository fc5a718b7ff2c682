package app.calloverlay.clicks

import android.view.View
import io.reactivex.FlowableEmitter as h_2
import io.reactivex.FlowableOnSubscribe as i_2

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
    override fun subscribe(emitter: h_2<Unit>) {
        val clickListener = EmitterClickListener(emitter)
        val disposable = ClearClickListenerDisposable(view)

        emitter.setDisposable(disposable)

        view.setOnClickListener(clickListener)
    }
}
