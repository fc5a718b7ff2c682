package app.calloverlay

import app.calloverlay.viewmodel.uimodel.NoOpAction
import com.norratra.GabrielRobocallBlocker.ui.calloverlay.CallOverlayActivity
import io.reactivex.functions.Consumer

/**
 * The decline button: runs the report action of the shown caller (BlockNumberAction); without a number (or
 * before the caller is shown) it closes the overlay. The overlay closes when the report finishes.
 */
class CallOverlayOpenConsumer(private val activity: CallOverlayActivity) : Consumer<Unit> {
    override fun accept(u: Unit) {
        // Without a number to report the button just closes the overlay.
        if (activity.reportAction === NoOpAction) activity.finish() else activity.reportAction.invoke()
    }
}
