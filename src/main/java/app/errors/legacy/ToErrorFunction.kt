/*
 * Casts a result to Error, so input that is not an error throws ClassCastException and the error
 * filter must come first.
 */
package app.errors.legacy

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function

object ToErrorFunction : Function<Result<Unit>, Result.Error> {

    override fun apply(result: Result<Unit>): Result.Error = result as Result.Error
}
