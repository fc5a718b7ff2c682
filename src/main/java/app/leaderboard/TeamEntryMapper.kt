package app.leaderboard

import app.team.leaderboard.mapper.SuccessItemSubscriber
import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry
import f.b.a0.f_2

class TeamEntryMapper(private val viewModel: LeaderboardViewModel) :
    f_2<TeamLeaderboardEntry, f.b.s<*>> {

    /**
     * Each entry gets its own SuccessItemSubscriber, bound to this view model per call.
     */
    override fun f(entry: TeamLeaderboardEntry): f.b.s<*> =
        SuccessItemSubscriber(entry, viewModel).toSingle()

    private fun SuccessItemSubscriber.toSingle(): f.b.s<*> = f.b.b0.e.f.a(this)
}
