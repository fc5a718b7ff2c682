package app.calloverlay

import com.norratra.GabrielRobocallBlocker.ui.calloverlay.CallOverlayActivity
import io.reactivex.functions.Consumer

/**
 * The accept button: the overlay closes and leaves the ringing call to the phone's own screen.
 */
class CallOverlayCloseConsumer(private val activity: CallOverlayActivity) : Consumer<Unit> {
    override fun accept(u: Unit) {
        activity.finish()
    }
}
