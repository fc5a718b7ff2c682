/*
 * Maps any throwable to an empty list, so a failed error row leaves no rows instead of an error.
 */
package app.leaderboard

import app.team.leaderboard.item.LeaderboardListItem
import io.reactivex.functions.Function as f_2

object EmptyListOnErrorMapper : f_2<Throwable, List<LeaderboardListItem>> {
    override fun apply(throwable: Throwable): List<LeaderboardListItem> {
        return listOf()
    }
}
