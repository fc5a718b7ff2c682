/*
 * Error handler that reports a failure through MethodChannelWriteRetry, ignores any error from
 * that report, then parks the stream in Single.never so nothing is emitted afterwards.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.Completable
import io.reactivex.functions.Function

internal class UnableToWriteMapper(private val data: Pair<MethodCall, MethodChannel.Result>) : Function<Throwable, SingleSource<Nothing>> {

    override fun apply(t: Throwable): SingleSource<Nothing> {
        val throwable = t as Throwable
        val errorObject = throwable

        // onErrorComplete ensures the never-ending Single is reached even if the report itself
        // fails.
        return Completable
            .create(MethodChannelWriteRetry(data, errorObject))
            .onErrorComplete()
            .andThen(Single.never<Nothing>())
    }
}
