/*
 * Maps an error to a ReportStorageErrorType Completable for the call pair; onErrorComplete
 * swallows that report's own failure.
 */
package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function

class DataErrorHandler(val data: Pair<*, *>) :
    Function<Throwable, Completable> {
    override fun apply(throwable: Throwable): Completable =
        Completable.create(ReportStorageErrorType(data, throwable)).onErrorComplete()
}
