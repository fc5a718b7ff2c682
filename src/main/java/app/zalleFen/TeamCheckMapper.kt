/*
 * Takes the first model result, erroring if none arrives, and emits Unit only when it holds a
 * team.
 */
package app.zalleFen

import io.reactivex.Single
import io.reactivex.functions.Function

class TeamCheckMapper(
    private val viewModel: ZalleFenViewModel
) : Function<Unit, Single<Unit>> {
    override fun apply(unit: Unit): Single<Unit> = viewModel.zalleFenDataModelFlowable
        .firstOrError()
        .flatMap(CodePresentMapper)
}
