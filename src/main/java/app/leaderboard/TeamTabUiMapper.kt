package app.leaderboard

import app.team.leaderboard.mapper.YourTeamTabSubscriber
import f.b.a0.f_2

class TeamTabUiMapper(private val viewModel: LeaderboardViewModel) :
    f_2<LeaderboardTab, f.b.s<*>> {
    /**
     * Each tab value gets a new YourTeamTabSubscriber bound to this view model.
     */
    override fun f(tab: LeaderboardTab): f.b.s<*> =
        YourTeamTabSubscriber(tab, viewModel).toSingle()

    private fun YourTeamTabSubscriber.toSingle(): f.b.s<*> = f.b.b0.e.f.a(this)
}
