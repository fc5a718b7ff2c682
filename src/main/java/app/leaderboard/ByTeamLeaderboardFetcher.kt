/*
 * Ignores its Unit input and returns viewModel.teamInteractor.leaderboardByTeamSingle, read anew
 * at each call, so ByTeamLeaderboardLoader makes that read on the io scheduler.
 */
package app.leaderboard

import io.reactivex.Single
import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry
import io.reactivex.functions.Function as f_2

class ByTeamLeaderboardFetcher(private val viewModel: LeaderboardViewModel) :
    f_2<Unit, Single<List<TeamLeaderboardEntry>>> {

    override fun apply(unit: Unit): Single<List<TeamLeaderboardEntry>> =
        viewModel.teamInteractor.leaderboardByTeamSingle
}
