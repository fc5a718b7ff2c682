/*
 * Wraps one row in a one-element list, so the error branch of LeaderboardResultMapper yields a
 * List like the other branches.
 */
package app.leaderboard

import app.team.leaderboard.item.LeaderboardListItem
import io.reactivex.functions.Function as f_2

object ListOfItemMapper : f_2<LeaderboardListItem, List<LeaderboardListItem>> {
    override fun apply(item: LeaderboardListItem): List<LeaderboardListItem> {
        return listOf(item)
    }
}
