package app.createteam.viewmodel

import f.b.a0.e_2
import f.b.y.c_2

class DisposableAddConsumer(
    private val viewModel: CreateTeamViewModel
) : e_2<c_2> {

    /**
     * Adds each subscription to viewModel.disposables, on which a() later calls d().
     */
    override fun accept(t: c_2) {
        viewModel.disposables.c(t)
    }

}
