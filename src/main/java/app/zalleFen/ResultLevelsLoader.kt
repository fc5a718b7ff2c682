/*
 * Takes the first model result, failing if the flowable is empty, and emits Unit only when no team
 * is present.
 */
package app.zalleFen

import io.reactivex.Single
import io.reactivex.functions.Function

class ResultLevelsLoader(
    private val viewModel: ZalleFenViewModel
) : Function<Unit, Single<Unit>> {
    override fun apply(unit: Unit): Single<Unit> = viewModel.zalleFenDataModelFlowable
        .firstOrError()
        .flatMap(NullCodeMapper)
}
