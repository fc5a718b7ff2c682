/*
 * Takes a Boolean flag and returns a Completable that, when subscribed, passes the flag with the
 * method call and its result to CallBlockingEnabledEmitter.
 */
package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

internal class CallBlockingEnabledMapper(private val data: Pair<MethodCall, MethodChannel.Result>) : Function<Any, Completable> {

    override fun apply(t: Any): Completable {
        val isCallBlockingEnabled = t as Boolean
        val enabled = isCallBlockingEnabled

        return Completable.create(CallBlockingEnabledEmitter(data, enabled))
    }
}
