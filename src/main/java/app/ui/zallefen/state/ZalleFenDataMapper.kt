/*
 * Packs a result array into a ZalleFenDataModel. The nickname and points come from the combined
 * info, the team is taken as given, and the rank is the player's entry in the team leaderboard,
 * found by PlayFab id.
 */
package app.ui.zallefen.state

import app.zallefen.model.ZalleFenDataModel

import com.norratra.GabrielRobocallBlocker.service.model.ZalleFenCombinedInfo
import com.norratra.GabrielRobocallBlocker.service.model.Team
import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry
import com.norratra.GabrielRobocallBlocker.ui.zallefen.exception.ZalleFenInvalidDataModelException

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ZalleFenDataMapper(
        private val args: Array<Any?>
) : SingleOnSubscribe<ZalleFenDataModel> {

    override fun subscribe(emitter: SingleEmitter<ZalleFenDataModel>) {

        try {
            // args: combined info, team, player's PlayFab id, team leaderboard
            val zalleFenCombinedInfo: ZalleFenCombinedInfo = args[0] as ZalleFenCombinedInfo
            val nickname = zalleFenCombinedInfo.displayName
            // Points are taken from the cents field unchanged.
            val points: Int? = zalleFenCombinedInfo.cents

            // Slots 1 to 3 use safe casts, so a wrongly typed value becomes null; only slot 0 must
            // be a ZalleFenCombinedInfo.
            val team: Team? = args[1] as? Team
            var rank: Int? = null
            val playFabId = args[2] as? String
            val teamLeaderboard = args[3] as? List<*>
            var currentTeamLeaderboardEntry: TeamLeaderboardEntry? = null
            // The first element whose PlayFab id equals the player's gives the rank, and with no
            // match the rank stays null. If the player's id is null, a non-entry element or an
            // entry with a null id matches first and the rank comes out null.
            teamLeaderboard?.firstOrNull { (it as? TeamLeaderboardEntry)?.playFabId == playFabId }?.let {
                currentTeamLeaderboardEntry = it as? TeamLeaderboardEntry
                rank = currentTeamLeaderboardEntry?.rank
            }


            val dataModel = ZalleFenDataModel(nickname, points, team, rank)
            emitter.onSuccess(dataModel)

        } catch (t: Exception) {
            // An array shorter than four, or slot 0 of the wrong type, ends up here and is
            // reported as the shared invalid-data-model exception without its cause.
            emitter.onError(ZalleFenInvalidDataModelException.instance)
        }

    }


}
