/*
 * Zips four Singles into one array in a fixed order: combined info, the given team, the player id,
 * and the team's leaderboard fetched by team.id. ArrayIdentityMapper passes the array through
 * unchanged, and the zip fails as soon as any source fails.
 */
package app.zalleFen

import com.norratra.GabrielRobocallBlocker.service.model.Team

import io.reactivex.Single
import io.reactivex.functions.Function

class TeamDataCombiner(
    private val viewModel: ZalleFenViewModel
) : Function<Team, Single<*>> {
    override fun apply(team: Team): Single<*> = Single.zip(
        listOf(
            viewModel.teamInteractor.zalleFenCombinedInfoSingle(),
            Single.just(team),
            viewModel.playFabInteractor.playFabIdSingle(),
            viewModel.teamInteractor.getLeaderboardOfTeam(team.id)
        ),
        ArrayIdentityMapper
    )
}
