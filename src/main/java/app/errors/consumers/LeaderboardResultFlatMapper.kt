/*
 * Maps a loaded result to the list of leaderboard row UI models. It converts each entry through
 * LeaderboardToUiModelMapper and collects the rows into one list.
 */
package app.errors.consumers

import app.myteam.model.MyTeamDataModel
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class LeaderboardResultFlatMapper(private val viewModel: ZalleFenViewModel) :
    Function<Result<MyTeamDataModel>, SingleSource<List<TeamLeaderboardUiModel>>> {
    override fun apply(t: Result<MyTeamDataModel>): SingleSource<List<TeamLeaderboardUiModel>> {
        return t.let { result ->
            if (result is Result.Success && result.data != null) {
                result.data.leaderboard.let { Flowable.fromIterable(it) }
                    .flatMapSingle(LeaderboardToUiModelMapper(viewModel))
                    .toList()
            } else {
                // For a Loading result, an Error result or a result with null data, the returned
                // Single never emits, so no list goes out until the next result replaces it in
                // switchMapSingle.
                Single.never()
            }
        }
    }

}
