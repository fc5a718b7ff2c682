/*
 * Formats one TeamLeaderboardEntry into a display row and emits it once through a Single. The rank
 * is increased by one before display. A null display name falls back to a localized placeholder,
 * and points are shown unchanged.
 */
package app.team.leaderboard.mapper

import app.leaderboard.LeaderboardViewModel
import app.team.leaderboard.item.SuccessItemUiModel
import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry
import com.norratra.GabrielRobocallBlocker.ui.zallefen.myteam.exception.MyTeamInvalidLeaderboardException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class SuccessItemSubscriber(
    private val entry: TeamLeaderboardEntry,
    private val viewModel: LeaderboardViewModel
) : SingleOnSubscribe<SuccessItemUiModel> {

    override fun subscribe(emitter: SingleEmitter<SuccessItemUiModel>) {
        try {
            // Example: rank 0, a null displayName and 1200 points give rankText "1", the
            // my_team_no_name string and pointsText "1200".
            emitter.onSuccess(
                SuccessItemUiModel(
                    rankText = entry.rank.plus(1).toString(),
                    displayNameText = entry.displayName ?: viewModel.context.getString(R.string.my_team_no_name),
                    pointsText = entry.points.toString()
                )
            )
        } catch (ex: Exception) {
            // The original exception is dropped, and callers only ever see
            // MyTeamInvalidLeaderboardException.
            emitter.tryOnError(MyTeamInvalidLeaderboardException)
        }
    }
}
