/*
 * Turns an error into a Completable that runs StorageErrorMessageWriter with the pair and error,
 * swallowing any failure of its own.
 */
package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function
import kotlin.Pair

class ErrorRecoveryMapper(private val data: Pair<*, *>) : Function<Throwable, Completable> {

    override fun apply(error: Throwable) = Completable
        .create(StorageErrorMessageWriter(data, error))
        .onErrorComplete()

}
