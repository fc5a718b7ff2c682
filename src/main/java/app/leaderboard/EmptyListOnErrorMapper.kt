package app.leaderboard

import app.team.leaderboard.item.LeaderboardListItem
import f.b.a0.f_2

object EmptyListOnErrorMapper : f_2<Throwable, List<LeaderboardListItem>> {
    /**
     * Discards the throwable; every failure maps to the same empty list.
     */
    override fun f(throwable: Throwable): List<LeaderboardListItem> {
        return listOf()
    }
}
