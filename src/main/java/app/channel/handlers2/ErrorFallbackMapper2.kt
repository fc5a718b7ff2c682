/*
 * Turns an error into a Single that first gives the call pair and error to ChannelErrorNameWriter2
 * and ignores any failure there, then never emits a value or an error.
 */
package app.channel.handlers2

import kotlin.Pair
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.SingleSource

class ErrorFallbackMapper2(private val data: Pair<MethodCall, MethodChannel.Result>)
    : Function<Throwable, SingleSource<Nothing>> {
    override fun apply(e: Throwable)
    = Completable.create(ChannelErrorNameWriter2(data, e)).onErrorComplete().andThen(Single.never<Nothing>())
}
