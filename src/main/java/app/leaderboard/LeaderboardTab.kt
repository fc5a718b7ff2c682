/*
 * Chooses which leaderboard stream TabLeaderboardSelector returns; each value needs a branch
 * there.
 */
package app.leaderboard

enum class LeaderboardTab {
    YOUR_TEAM,
    ALL_TEAMS,
    TOURNAMENT
}
