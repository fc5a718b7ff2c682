/*
 * Emits Unit when both sides of the pair are Result.Success. For example, a Success paired with
 * any other Result gives a Single that never signals, which inside flatMap holds back that item
 * without raising an error.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Single
import io.reactivex.functions.Function

object SuccessPairFilter : Function<Pair<Result<*>, Result<*>>, Single<Unit>> {
    override fun apply(t: Pair<Result<*>, Result<*>>): Single<Unit> {
        val first = t.first
        val second = t.second
        // Emits only when both results succeeded
        return if (first is Result.Success && second is Result.Success) {
            Single.just(Unit)
        } else {
            Single.never()
        }
    }
}
