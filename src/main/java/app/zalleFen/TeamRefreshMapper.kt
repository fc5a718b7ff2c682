package app.zalleFen

import io.reactivex.functions.Function

class TeamRefreshMapper(
    private val viewModel: ZalleFenViewModel
) : Function<Unit, Any> {
    /**
     * Invalid-team errors are handled by TeamErrorHandler; other errors still propagate.
     */
    override fun apply(unit: Unit): Any = viewModel.teamInteractor
        .currentTeamSingle()
        .flatMap(TeamDataCombiner(viewModel))
        .onErrorResumeNext(TeamErrorHandler(viewModel))
}
