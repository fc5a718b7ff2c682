package app.leaderboard

import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry
import f.b.a0.f_2

class TournamentLeaderboardFetcher(private val viewModel: LeaderboardViewModel) :
    f_2<Unit, f.b.s<List<TeamLeaderboardEntry>>> {

    /**
     * Ignores the unit argument; reads tournamentLeaderboardSingle afresh on each call.
     */
    override fun f(unit: Unit): f.b.s<List<TeamLeaderboardEntry>> =
        viewModel.teamInteractor.tournamentLeaderboardSingle
}
