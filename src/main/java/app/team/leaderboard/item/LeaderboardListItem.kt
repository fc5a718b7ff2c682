/*
 * Closed base type for every row kind the leaderboard list can hold.
 */
package app.team.leaderboard.item

sealed class LeaderboardListItem
