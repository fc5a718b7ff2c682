/*
 * Recovers from an error by running StorageErrorNameWriter with the call pair and that error, and
 * drops any failure of that step.
 */
package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class PairErrorMapper6(
    private val data: Pair<*, *>
) : Function<Throwable, CompletableSource> {

    override fun apply(
        t: Throwable
    ): CompletableSource =
        Completable.create(StorageErrorNameWriter(data, t)).onErrorComplete()
}
