package app.calloverlay

import com.norratra.GabrielRobocallBlocker.ui.calloverlay.TargetCallOverlayActivity
import io.reactivex.functions.Consumer

/**
 * The accept button: the overlay closes and leaves the ringing call to the phone's own screen.
 */
class TargetOverlayCloseConsumer(private val activity: TargetCallOverlayActivity) : Consumer<Unit> {
    override fun accept(u: Unit) {
        activity.finish()
    }
}
