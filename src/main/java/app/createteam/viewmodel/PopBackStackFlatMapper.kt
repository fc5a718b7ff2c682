package app.createteam.viewmodel

import io.reactivex.functions.Function as f_2

class PopBackStackFlatMapper(
    private val viewModel: CreateTeamViewModel
) : f_2<Unit, Any> {

    /**
     * The Unit input is ignored; the output depends only on processCreateTeamFlowable.
     */
    override fun apply(t: Unit): Any = viewModel.processCreateTeamFlowable
        .firstOrError()
        .flatMap(NonLoadingToUnitMapper)

}
