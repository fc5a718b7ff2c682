/*
 * Turns a team into its data model by fetching that team's leaderboard by id and combining the two
 * through TeamLeaderboardDataFactory.
 */
package app.errors.consumers

import app.myteam.model.MyTeamDataModel
import com.norratra.GabrielRobocallBlocker.service.model.Team
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class LeaderboardOfTeamLoader(private val viewModel: ZalleFenViewModel) :
    Function<Team, SingleSource<MyTeamDataModel>> {
    override fun apply(t: Team): SingleSource<MyTeamDataModel> {
        return t.let { team ->
            viewModel.teamInteractor.value
                .getLeaderboardOfTeam(team.id)
                .map(TeamLeaderboardDataFactory(team))
        }
    }

}
