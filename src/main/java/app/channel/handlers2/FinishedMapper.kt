/*
 * Turns a boolean into a Completable that, on subscription, passes the call pair and that boolean
 * to WriteFinishedFlag.
 */
package app.channel.handlers2

import kotlin.Pair
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class FinishedMapper(private val data: Pair<MethodCall, MethodChannel.Result>)
    : Function<Boolean, Completable> {
    override fun apply(finished: Boolean) = Completable.create(WriteFinishedFlag(data, finished))
}
