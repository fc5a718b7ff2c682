/*
 * Closes the given overlay activity each time it receives Unit, ignoring the value itself.
 */
package app.calloverlay

import com.norratra.GabrielRobocallBlocker.ui.calloverlay.TargetCallOverlayActivity
import io.reactivex.functions.Consumer as e_2

class FinishActivityConsumer(private val activity: TargetCallOverlayActivity) : e_2<Unit> {
    override fun accept(u: Unit) {
        activity.finish()
    }
}
