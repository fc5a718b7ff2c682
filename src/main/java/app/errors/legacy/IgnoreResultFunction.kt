/*
 * Maps any result to the single EmptyUiModel value, so the loading branch signals only that
 * loading began.
 */
package app.errors.legacy

import app.ixlenex.confirm.model.EmptyUiModel
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function

object IgnoreResultFunction : Function<Result<Unit>, EmptyUiModel> {

    override fun apply(result: Result<Unit>): EmptyUiModel = EmptyUiModel
}
