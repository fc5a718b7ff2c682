package app.calloverlay

import com.norratra.GabrielRobocallBlocker.ui.calloverlay.CallOverlayActivity
import io.reactivex.functions.Consumer

class CallOverlayFinishConsumer(private val activity: CallOverlayActivity) : Consumer<Unit> {
    /**
     * Each overlay event (a finished report) closes the overlay.
     */
    override fun accept(u: Unit) {
        activity.finish()
    }
}
