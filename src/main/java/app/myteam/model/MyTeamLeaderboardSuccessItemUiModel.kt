/*
 * Carries one leaderboard row's rank, name and points as display-ready strings.
 */
package app.myteam.model

data class MyTeamLeaderboardSuccessItemUiModel(val rankText : String, val displayNameText : String, val pointsText : String)
