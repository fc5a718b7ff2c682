/*
 * Loads the current team and combines it into [combinedInfo, team, id, leaderboard]. An
 * invalid-team error instead yields [combinedInfo, null, null, null], and any other error
 * propagates. Either way the result is a four-slot Array<Any?>.
 */
package app.zalleFen

import io.reactivex.Single
import io.reactivex.functions.Function

class TeamRefreshMapper(
    private val viewModel: ZalleFenViewModel
) : Function<Unit, Single<Array<Any?>>> {
    override fun apply(unit: Unit): Single<Array<Any?>> = viewModel.teamInteractor
        .currentTeamSingle()
        .flatMap(TeamDataCombiner(viewModel))
        .onErrorResumeNext(TeamErrorHandler(viewModel))
        // Both sources build an Array<Any?> (see TeamDataCombiner and CombinedInfoArrayMapper).
        .map { @Suppress("UNCHECKED_CAST") (it as Array<Any?>) }
}
