package app.leaderboard

import app.team.leaderboard.item.LeaderboardListItem
import f.b.a0.f_2

object ListOfItemMapper : f_2<LeaderboardListItem, List<LeaderboardListItem>> {
    /**
     * Wraps one item in a single-element list, so an error row fits list-typed output.
     */
    override fun f(item: LeaderboardListItem): List<LeaderboardListItem> {
        return listOf(item)
    }
}
