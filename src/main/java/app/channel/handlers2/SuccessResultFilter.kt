/*
 * Emits Unit for any Result.Success, whatever its data. Other results get a Single that never
 * emits, so nothing follows for them.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Single
import io.reactivex.functions.Function

// f.b.a0.f
object SuccessResultFilter : Function<Any, Single<Unit>> {
    override fun apply(value: Any): Single<Unit> {
        val result = value as Result<*>
        return if (result is Result.Success) {
            Single.just(Unit)
        }
        else {
            Single.never()
        }
    }
}
