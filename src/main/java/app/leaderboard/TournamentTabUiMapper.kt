package app.leaderboard

import app.team.leaderboard.mapper.AllTeamsTabSubscriber
import f.b.a0.f_2

class TournamentTabUiMapper(private val viewModel: LeaderboardViewModel) :
    f_2<LeaderboardTab, f.b.s<*>> {
    /**
     * Builds an AllTeamsTabSubscriber for each tab, bound to this view model.
     */
    override fun f(tab: LeaderboardTab): f.b.s<*> =
        AllTeamsTabSubscriber(tab, viewModel).toSingle()

    private fun AllTeamsTabSubscriber.toSingle(): f.b.s<*> = f.b.b0.e.f.a(this)
}
