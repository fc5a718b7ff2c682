/*
 * Emits Unit for a Result.Error, while every other result yields a never-emitting Single.
 */
package app.zalleFen

import com.norratra.GabrielRobocallBlocker.service.model.Result

import io.reactivex.Single
import io.reactivex.functions.Function

object ErrorToUnitMapper : Function<Result<*>, Single<Unit>> {
    override fun apply(result: Result<*>): Single<Unit> = if (result is Result.Error) Single.just(Unit) else Single.never<Unit>()
}
