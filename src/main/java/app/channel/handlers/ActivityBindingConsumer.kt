/*
 * On each Unit signal, pushes the wrapped MainActivity into the view model's
 * billingActivitySubject for its subscribers.
 */
package app.channel.handlers

import com.norratra.GabrielRobocallBlocker.view.ui.main.MainActivity
import io.reactivex.functions.Consumer as e_2

class ActivityBindingConsumer(private val activity: MainActivity) : e_2<Unit> {
    override fun accept(value: Unit) {
        activity.mainViewModel.billingActivitySubject.onNext(activity)
    }
}
