package app.leaderboard

import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry
import f.b.a0.f_2

class TeamLeaderboardLoader(private val viewModel: LeaderboardViewModel) :
    f_2<Unit, f.b.g_2<Result<List<TeamLeaderboardEntry>>>> {

    /**
     * Each call builds a new chain from the given unit; failures reach TeamErrorConsumer first and
     * then ErrorWrapper, in that order.
     */
    override fun f(unit: Unit): f.b.g_2<Result<List<TeamLeaderboardEntry>>> = f.b.s.j(unit)
        .l(f.b.d0.a.c)
        .g(TeamLeaderboardFetcher(viewModel))
        .l(f.b.d0.a.b)
        .i(LeaderboardMapper)
        .z(Result.Loading)
        .i(
            f.b.b0.b.a.d,
            TeamErrorConsumer(viewModel),
            f.b.b0.b.a.c_5,
            f.b.b0.b.a.c_5
        ).u(ErrorWrapper)
}
