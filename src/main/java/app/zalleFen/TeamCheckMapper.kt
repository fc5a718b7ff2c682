package app.zalleFen

import io.reactivex.functions.Function

class TeamCheckMapper(
    private val viewModel: ZalleFenViewModel
) : Function<Unit, Any> {
    /**
     * Only the first emission is checked; later data models are ignored.
     */
    override fun apply(unit: Unit): Any = viewModel.zalleFenDataModelFlowable
        .firstOrError()
        .flatMap(CodePresentMapper)
}
