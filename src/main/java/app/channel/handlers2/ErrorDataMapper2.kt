/*
 * Maps an error to a Completable that gives the call pair and the error to ReportStorageErrorName,
 * and completes even if that report fails.
 */
package app.channel.handlers2

import kotlin.Pair
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class ErrorDataMapper2(private val data: Pair<MethodCall, MethodChannel.Result>)
    : Function<Throwable, Completable> {
    override fun apply(e: Throwable)
    = Completable.create(ReportStorageErrorName(data, e)).onErrorComplete()
}
