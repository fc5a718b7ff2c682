/*
 * Error list row whose equality, hashing and toString use only descriptionText, so retryAction
 * never affects comparisons or logs.
 */
package app.team.leaderboard.item

data class ErrorItemUiModel(
    val descriptionText: String
) : LeaderboardListItem() {

    var retryAction: () -> Unit = UnitAction

    constructor(descriptionText: String, retryAction: () -> Unit) : this(descriptionText) {
        this.retryAction = retryAction
    }

    override fun toString() = "LeaderboardListErrorItemUiModel(descriptionText=$descriptionText)"
}
