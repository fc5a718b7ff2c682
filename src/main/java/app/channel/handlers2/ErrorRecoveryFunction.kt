/*
 * Error handler that maps a Throwable to a Completable running StorageErrorTextWriter3 with the
 * call data and that error; any failure it signals is swallowed by onErrorComplete.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class ErrorRecoveryFunction (private val data : Pair<MethodCall, Result>) : Function<Throwable, CompletableSource> {

    override fun apply(
        ex : Throwable
    ) : CompletableSource {

        val result =

            StorageErrorTextWriter3 (data, ex)

        return Completable.create(result).onErrorComplete()
    }
}
