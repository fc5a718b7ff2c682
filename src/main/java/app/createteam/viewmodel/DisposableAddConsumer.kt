/*
 * Collects each given disposable into the view model's composite so onCleared disposes it.
 */
package app.createteam.viewmodel

import io.reactivex.functions.Consumer as e_2
import io.reactivex.disposables.Disposable as c_2

class DisposableAddConsumer(
    private val viewModel: CreateTeamViewModel
) : e_2<c_2> {

    override fun accept(t: c_2) {
        viewModel.disposables.add(t)
    }

}
