package app.calloverlay

import app.calloverlay.viewmodel.uimodel.BlockNumberAction
import com.norratra.GabrielRobocallBlocker.ui.calloverlay.TargetCallOverlayActivity
import io.reactivex.functions.Consumer

/**
 * The decline button: reports the number of the launching intent, as CallOverlayActivity's report
 * action does; the overlay closes when the report finishes. Without a number it just closes.
 */
class TargetOverlayOpenConsumer(private val activity: TargetCallOverlayActivity) : Consumer<Unit> {
    override fun accept(u: Unit) {
        val number = activity.intent
            .getStringExtra("com.norratra.GabrielRobocallBlocker.extra.EXTRA_OVERLAY_PHONE_NUMBER")
        if (number != null) {
            BlockNumberAction(activity.viewModel, number).invoke()
        } else {
            activity.finish()
        }
    }
}
