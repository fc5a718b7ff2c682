/*
 * Shared do-nothing lambda used as LeaderboardTabUiModel's default click action.
 */
package app.team.leaderboard.item

internal val NoOpAction = {}
