/*
 * Builds the All Teams tab button model for a given selected tab and emits it once through a
 * Single. When ALL_TEAMS is selected, the button uses the filled drawable and does nothing on
 * click. Otherwise it uses the outlined drawable, and clicking pushes ALL_TEAMS into the view
 * model's selectedTabSubject.
 */
package app.team.leaderboard.mapper

import app.leaderboard.LeaderboardTab
import app.leaderboard.LeaderboardViewModel
import app.team.leaderboard.item.LeaderboardTabUiModel
import com.norratra.GabrielRobocallBlocker.R
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class AllTeamsTabSubscriber(
    private val tab: LeaderboardTab,
    private val viewModel: LeaderboardViewModel
) : SingleOnSubscribe<LeaderboardTabUiModel> {

    override fun subscribe(emitter: SingleEmitter<LeaderboardTabUiModel>) {

        val drawable = if (tab == LeaderboardTab.ALL_TEAMS) {
            R.drawable.button
        } else {
            R.drawable.button_outline
        }

        // selectedTab is built from selectedTabSubject, so this click makes selectedTab emit
        // ALL_TEAMS to its subscribers.
        val action: () -> Unit = if (tab == LeaderboardTab.ALL_TEAMS) {
            AllTeamsNoOpAction
        } else {
            {
                viewModel.selectedTabSubject.onNext(LeaderboardTab.ALL_TEAMS)
            }
        }

        emitter.onSuccess(
            LeaderboardTabUiModel(drawable, action)
        )

    }
}
