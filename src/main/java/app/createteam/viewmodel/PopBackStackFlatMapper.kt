/*
 * Answers a back request with the latest replayed Result: Loading yields nothing, and anything
 * else yields Unit.
 */
package app.createteam.viewmodel

import io.reactivex.functions.Function as f_2
import io.reactivex.Single

class PopBackStackFlatMapper(
    private val viewModel: CreateTeamViewModel
) : f_2<Unit, Single<Unit>> {

    override fun apply(t: Unit): Single<Unit> = viewModel.processCreateTeamFlowable
        .firstOrError()
        .flatMap(NonLoadingToUnitMapper)

}
