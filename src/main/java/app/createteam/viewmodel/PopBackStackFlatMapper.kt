package app.createteam.viewmodel

import f.b.a0.f_2

class PopBackStackFlatMapper(
    private val viewModel: CreateTeamViewModel
) : f_2<Unit, Any> {

    /**
     * The Unit input is ignored; the output depends only on processCreateTeamFlowable.
     */
    override fun f(t: Unit): Any = viewModel.processCreateTeamFlowable
        .k()
        .g(NonLoadingToUnitMapper)

}
