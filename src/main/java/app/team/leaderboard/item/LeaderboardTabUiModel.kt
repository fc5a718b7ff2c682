/*
 * Tab button state, a drawable and a click action; equality and hashing consider only background.
 */
package app.team.leaderboard.item

import androidx.annotation.DrawableRes

data class LeaderboardTabUiModel(
    @DrawableRes val background: Int
) {

    var action: () -> Unit = NoOpAction

    constructor(@DrawableRes background: Int, action: () -> Unit) : this(background) {
        this.action = action
    }
}
