/*
 * Ignores the Unit and returns viewModel.teamInteractor.leaderboardOfTeam, read anew per call,
 * which TeamLeaderboardLoader does on the io scheduler.
 */
package app.leaderboard

import io.reactivex.Single
import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry
import io.reactivex.functions.Function as f_2

class TeamLeaderboardFetcher(private val viewModel: LeaderboardViewModel) : f_2<Unit, Single<List<TeamLeaderboardEntry>>> {
    override fun apply(unit: Unit): Single<List<TeamLeaderboardEntry>> = viewModel.teamInteractor.leaderboardOfTeam
}
