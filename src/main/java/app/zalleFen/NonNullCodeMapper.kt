/*
 * Emits Unit only for a success whose payload is ZalleFenDataModel with a non-null team. Errors,
 * null or foreign payloads, and a null team all yield Single.never(), so a flatMap on it stays
 * silent.
 */
package app.zalleFen

import com.norratra.GabrielRobocallBlocker.service.model.Result

import app.zallefen.model.ZalleFenDataModel
import io.reactivex.Single
import io.reactivex.functions.Function

object NonNullCodeMapper : Function<Result<*>, Single<Unit>> {
    override fun apply(result: Result<*>): Single<Unit> = when (result) {
        is Result.Success -> {
            val data = (result.data as? ZalleFenDataModel)
            if (data?.team != null) {
                Single.just(Unit)
            } else {
                Single.never()
            }
        }
        else -> Single.never()
    }
}
