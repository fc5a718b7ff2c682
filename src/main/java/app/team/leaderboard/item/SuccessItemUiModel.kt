/*
 * Row for one leaderboard entry, with rank, name and points already formatted as display strings.
 */
package app.team.leaderboard.item

data class SuccessItemUiModel(
    val rankText: String,
    val displayNameText: String,
    val pointsText: String
) : LeaderboardListItem() {

    override fun toString() =
        "LeaderboardListSuccessItemUiModel(rankText=$rankText, displayNameText=$displayNameText, pointsText=$pointsText)"
}
