package app.leaderboard

import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry
import f.b.a0.f_2

class TabLeaderboardSelector(
    private val viewModel: LeaderboardViewModel
) :
    f_2<LeaderboardTab, f.b.g_2<Result<List<TeamLeaderboardEntry>>>> {
    /**
     * Exhaustive over LeaderboardTab, so a new tab fails to compile until mapped here. Only reads
     * view model properties; no loader is built here.
     */
    override fun f(tab: LeaderboardTab): f.b.g_2<Result<List<TeamLeaderboardEntry>>> =
        when (tab) {
            LeaderboardTab.YOUR_TEAM -> {
                viewModel.yourTeamLeaderboard
            }
            LeaderboardTab.ALL_TEAMS -> {
                viewModel.allTeamsLeaderboard
            }
            LeaderboardTab.TOURNAMENT -> {
                viewModel.leaderboard
            }
        }
}
