/*
 * Records each error from ByTeamLeaderboardLoader with viewModel.errorInteractor and returns
 * normally, so the error still flows on.
 */
package app.leaderboard

import io.reactivex.functions.Consumer as e_2

class ByTeamErrorConsumer(private val viewModel: LeaderboardViewModel) : e_2<Throwable> {

    override fun accept(throwable: Throwable) {
        viewModel.errorInteractor.record(throwable)
    }
}
