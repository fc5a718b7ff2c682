/*
 * Returns a Single, typed as Any, that emits Unit only for a success whose payload is
 * ZalleFenDataModel with a non-null team. Errors, foreign payloads and missing teams yield a
 * never-emitting Single.
 */
package app.zalleFen

import com.norratra.GabrielRobocallBlocker.service.model.Result

import app.zallefen.model.ZalleFenDataModel
import io.reactivex.Single
import io.reactivex.functions.Function

object NonNullCodeFilter : Function<Result<*>, Any> {
    override fun apply(result: Result<*>): Any = when (result) {
        is Result.Success -> {
            val data = (result.data as? ZalleFenDataModel)
            if (data?.team != null) {
                Single.just(Unit)
            } else {
                Single.never<Unit>()
            }
        }
        else -> Single.never<Unit>()
    }
}
