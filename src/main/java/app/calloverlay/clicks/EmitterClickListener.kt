package app.calloverlay.clicks

import android.view.View
import io.reactivex.FlowableEmitter as h_2

/**
 * Collects click events.
 *
 * @param emitter for when a click event is emitted
 */
class EmitterClickListener(private val emitter: h_2<Unit>) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each click emits one Unit; the clicked view itself is not passed on.
        emitter.onNext(Unit)
    }
}
