/*
 * Shared empty lambda serving as ErrorItemUiModel's default retry action.
 */
package app.team.leaderboard.item

internal val UnitAction = {}
