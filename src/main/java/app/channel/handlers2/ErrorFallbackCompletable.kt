/*
 * Turns a handler's error into a Completable that reports it for the given call through
 * DataErrorReporter, while onErrorComplete swallows any failure of that report.
 */
package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class ErrorFallbackCompletable(val data: Pair<MethodCall, MethodChannel.Result>) : Function<Throwable, Completable> {
    override fun apply(result: Throwable): Completable {
        @Suppress("UNCHECKED_CAST")
        result as Throwable
        return Completable.create(DataErrorReporter(data, result)).onErrorComplete()
    }
}
