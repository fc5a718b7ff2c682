/*
 * Converts one leaderboard entry to its row UI model by passing a LeaderboardRowEmitter to
 * Single.create, so the emitter runs again on each subscription.
 */
package app.errors.consumers

import app.myteam.leaderboard.LeaderboardRowEmitter
import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class LeaderboardToUiModelMapper(private val viewModel: ZalleFenViewModel) :
    Function<TeamLeaderboardEntry, SingleSource<TeamLeaderboardUiModel>> {
    override fun apply(t: TeamLeaderboardEntry): SingleSource<TeamLeaderboardUiModel> {
        return t.let {
            LeaderboardRowEmitter(it, viewModel)
        }.let { Single.create(it) }
    }

}
