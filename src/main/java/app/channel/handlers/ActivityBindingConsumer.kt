package app.channel.handlers

import com.norratra.GabrielRobocallBlocker.view.ui.main.MainActivity
import f.b.a0.e_2

class ActivityBindingConsumer(private val activity: MainActivity) : e_2<Unit> {
    /**
     * Passes the activity itself to billingActivitySubject; the Unit value is ignored.
     */
    override fun accept(value: Unit) {
        activity.mainViewModel.billingActivitySubject.e(activity)
    }
}
