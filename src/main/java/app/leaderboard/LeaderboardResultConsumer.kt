package app.leaderboard

import f.b.a0.e_2

class LeaderboardResultConsumer(private val viewModel: LeaderboardViewModel) :
    e_2<f.b.y.c_2> {

    /**
     * Registers each disposable with viewModel.disposables so the view model holds it.
     */
    override fun accept(disposable: f.b.y.c_2) {
        viewModel.disposables.c(disposable)
    }
}
