/*
 * Stateless single-instance list row, so every use refers to one object.
 */
package app.team.leaderboard.item

object LoadingListItem : LeaderboardListItem()
