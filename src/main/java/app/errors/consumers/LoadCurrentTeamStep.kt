/*
 * Ignores its Unit trigger and fetches the current team, then chains LeaderboardOfTeamLoader so
 * the result is that team's data model with its leaderboard.
 */
package app.errors.consumers

import app.myteam.model.MyTeamDataModel
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class LoadCurrentTeamStep(private val viewModel: ZalleFenViewModel) :
    Function<Unit, SingleSource<MyTeamDataModel>> {
    override fun apply(t: Unit): SingleSource<MyTeamDataModel> {
        return viewModel.teamInteractor.value.currentTeamSingle()
            .flatMap(LeaderboardOfTeamLoader(viewModel))
    }


}
