/*
 * Error handler that runs WriteStorageThrowable with the call pair and the throwable.
 * onErrorComplete drops any failure of that write, so the Completable completes instead.
 */
package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function

class PairCompletionMapper(
    private val data: Pair<*, *>
) : Function<Throwable, Completable> {

    override fun apply(t: Throwable): Completable {
        return Completable.create(
            WriteStorageThrowable(
                data,
                t
            )
        ).onErrorComplete()
    }
}
