package app.leaderboard

import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry
import f.b.a0.f_2

class ByTeamLeaderboardFetcher(private val viewModel: LeaderboardViewModel) :
    f_2<Unit, f.b.s<List<TeamLeaderboardEntry>>> {

    /**
     * Ignores the unit argument and reads the property on every call.
     */
    override fun f(unit: Unit): f.b.s<List<TeamLeaderboardEntry>> =
        viewModel.teamInteractor.leaderboardByTeamSingle
}
