/*
 * Takes a count, which must be an Int or the cast throws, and returns a Completable that passes it
 * with the call pair to WriteReportedCallsCount.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class ReportedCallsCountMapper(val data: Pair<MethodCall, MethodChannel.Result>) : Function<Any, Completable> {
    override fun apply(result: Any): Completable {
        result as Int
        return Completable.create(WriteReportedCallsCount(data, result))
    }
}
