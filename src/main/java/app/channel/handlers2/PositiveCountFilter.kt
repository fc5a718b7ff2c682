/*
 * Passes only successful results whose data is a positive number. For example, Success(3) emits
 * Unit, while Success(0) or any non-Success result gets a Single that never emits.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Single
import io.reactivex.functions.Function

// f.b.a0.f
object PositiveCountFilter : Function<Any, Single<Unit>> {
    @Throws(Exception::class)
    override fun apply(value: Any): Single<Unit> {
        val result = value as Result<*>
        return if (result is Result.Success && (result.data as Number).toInt() > 0) {
            Single.just(Unit)
        }
        else {
            Single.never()
        }
    }
}
