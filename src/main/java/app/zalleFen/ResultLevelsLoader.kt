package app.zalleFen

import io.reactivex.functions.Function

class ResultLevelsLoader(
    private val viewModel: ZalleFenViewModel
) : Function<Unit, Any> {
    /**
     * Continues only when the first result lacks a team; otherwise never emits.
     */
    override fun apply(unit: Unit): Any = viewModel.zalleFenDataModelFlowable
        .firstOrError()
        .flatMap(NullCodeMapper)
}
