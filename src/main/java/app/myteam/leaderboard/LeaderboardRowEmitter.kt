/*
 * Builds one display row from a leaderboard entry each time it is subscribed and emits it through
 * a single emitter. Any exception while building the row is reported as one fixed leaderboard
 * exception instead of the original error.
 */
package app.myteam.leaderboard

import app.errors.consumers.ZalleFenViewModel
import app.myteam.model.MyTeamLeaderboardSuccessItemUiModel
import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry
import com.norratra.GabrielRobocallBlocker.ui.zallefen.myteam.exception.MyTeamInvalidLeaderboardException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class LeaderboardRowEmitter(private val leaderboardEntry: TeamLeaderboardEntry, private val zalleFenViewModel: ZalleFenViewModel) : SingleOnSubscribe<MyTeamLeaderboardSuccessItemUiModel> {


    override fun subscribe(emitter: SingleEmitter<MyTeamLeaderboardSuccessItemUiModel>) {
        try {

            // Adds one to the stored rank, so a rank of 0 is shown as "1".
            val rankText = (leaderboardEntry.rank + 1).toString()

            // A null display name falls back to a string resource read through the view model's
            // app.
            val displayNameText = leaderboardEntry.displayName ?: zalleFenViewModel.app.getString(R.string.my_team_no_name)

            val pointsText = leaderboardEntry.points.toString()


            val successItem = MyTeamLeaderboardSuccessItemUiModel(rankText = rankText,displayNameText = displayNameText,pointsText = pointsText)

            emitter.onSuccess(successItem)

        } catch (e : Exception) {
            emitter.onError(MyTeamInvalidLeaderboardException)
        }
    }
}
