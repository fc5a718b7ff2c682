package app.leaderboard

import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry
import f.b.a0.f_2

class TournamentLeaderboardLoader(private val viewModel: LeaderboardViewModel) :
    f_2<Unit, f.b.g_2<Result<List<TeamLeaderboardEntry>>>> {

    /**
     * Same step order as the team loader, but fetches tournament data, wraps success with
     * LeaderboardSuccessWrapper and maps errors with ErrorResultMapper.
     */
    override fun f(unit: Unit): f.b.g_2<Result<List<TeamLeaderboardEntry>>> = f.b.s.j(unit)
        .l(f.b.d0.a.c)
        .g(TournamentLeaderboardFetcher(viewModel))
        .l(f.b.d0.a.b)
        .i(LeaderboardSuccessWrapper)
        .z(Result.Loading)
        .i(
            f.b.b0.b.a.d,
            TournamentErrorConsumer(viewModel),
            f.b.b0.b.a.c_5,
            f.b.b0.b.a.c_5
        ).u(ErrorResultMapper)
}
