package app.zalleFen

import io.reactivex.functions.Function

class ProfileLevelsMapper(
    private val viewModel: ZalleFenViewModel
) : Function<Unit, Any> {
    /**
     * Takes only the first emission; an empty flowable errors with NoSuchElementException.
     */
    override fun apply(unit: Unit): Any = viewModel.zalleFenDataModelFlowable
        .firstOrError()
        .flatMap(NonNullCodeMapper)
}
