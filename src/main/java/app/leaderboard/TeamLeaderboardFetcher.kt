package app.leaderboard

import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry
import f.b.a0.f_2

class TeamLeaderboardFetcher(private val viewModel: LeaderboardViewModel) : f_2<Unit, f.b.s<List<TeamLeaderboardEntry>>> {
    /**
     * Ignores its argument and reads teamInteractor.leaderboardOfTeam at call time.
     */
    override fun f(unit: Unit): f.b.s<List<TeamLeaderboardEntry>> = viewModel.teamInteractor.leaderboardOfTeam
}
