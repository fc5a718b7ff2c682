/*
 * Error handler that runs WriteStorageErrorType with the call pair and the throwable, completing
 * even if that write fails. Its declared return type is Any, so callers must cast it.
 */
package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function

class PairRetryMapper(
    private val data: Pair<*, *>
) : Function<Throwable, Any> {

    override fun apply(t: Throwable): Any {
        return Completable.create(
            WriteStorageErrorType(
                data,
                t
            )
        ).onErrorComplete()
    }
}
