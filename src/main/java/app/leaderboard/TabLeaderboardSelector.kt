/*
 * Picks the leaderboard stream for a tab by reading the matching viewModel property at each call:
 * YOUR_TEAM gives yourTeamLeaderboard, ALL_TEAMS gives allTeamsLeaderboard, TOURNAMENT gives
 * leaderboard.
 */
package app.leaderboard

import io.reactivex.Flowable
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry
import io.reactivex.functions.Function as f_2

class TabLeaderboardSelector(
    private val viewModel: LeaderboardViewModel
) :
    f_2<LeaderboardTab, Flowable<Result<List<TeamLeaderboardEntry>>>> {
    /**
     * The when is an expression with no else, so a new LeaderboardTab value fails compilation here
     * until it is mapped.
     */
    override fun apply(tab: LeaderboardTab): Flowable<Result<List<TeamLeaderboardEntry>>> =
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
