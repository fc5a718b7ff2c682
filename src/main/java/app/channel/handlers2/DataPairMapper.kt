/*
 * Ignores its Unit input and returns a Single built from BadStorageArgumentsEmitter over the
 * stored call pair, so the emitter runs on each subscription.
 */
package app.channel.handlers2

import kotlin.Pair
import kotlin.Unit
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single

class DataPairMapper(private val data: Pair<MethodCall, MethodChannel.Result>)
    : Function<Unit, Single<String>> {
    override fun apply(unit: Unit): Single<String>
    = Single.create(BadStorageArgumentsEmitter(data))
}
