package app.leaderboard

import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry
import f.b.a0.f_2

class ByTeamLeaderboardLoader(private val viewModel: LeaderboardViewModel) :
    f_2<Unit, f.b.g_2<Result<List<TeamLeaderboardEntry>>>> {

    /**
     * Mirrors the other loaders; only the fetcher, LeaderboardListMapper, ByTeamErrorConsumer and
     * ErrorMapper differ, so keep step order aligned across all three.
     */
    override fun f(unit: Unit): f.b.g_2<Result<List<TeamLeaderboardEntry>>> = f.b.s.j(unit)
        .l(f.b.d0.a.c)
        .g(ByTeamLeaderboardFetcher(viewModel))
        .l(f.b.d0.a.b)
        .i(LeaderboardListMapper)
        .z(Result.Loading)
        .i(
            f.b.b0.b.a.d,
            ByTeamErrorConsumer(viewModel),
            f.b.b0.b.a.c_5,
            f.b.b0.b.a.c_5
        ).u(ErrorMapper)
}
