/*
 * Recovers from an error by replying through ReplyGetCurrentSubscriptionError on the channel
 * result; any failure while replying is dropped by onErrorComplete, so the returned Completable
 * completes.
 */
package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodChannel

internal class ErrorResultMapper(private val result: MethodChannel.Result) : Function<Throwable, Completable> {

    override fun apply(t: Throwable): Completable {
        val error = t as Throwable
        val output = ReplyGetCurrentSubscriptionError(
            result,
            error
        )
        return Completable.create(output).onErrorComplete()
    }
}
