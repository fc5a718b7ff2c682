/*
 * Reports an error for a method call through DataErrorEmitter and ignores any failure of that
 * report. It then returns Single.never, so the resumed stream emits no value and never terminates.
 */
package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.SingleSource

class ErrorToEmptyFallback(val data: Pair<MethodCall, MethodChannel.Result>) : Function<Throwable, SingleSource<Nothing>> {
    override fun apply(result: Throwable): SingleSource<Nothing> {
        @Suppress("UNCHECKED_CAST")
        result as Throwable
        return Completable.create(DataErrorEmitter(data, result)).onErrorComplete().andThen(Single.never())
    }
}
