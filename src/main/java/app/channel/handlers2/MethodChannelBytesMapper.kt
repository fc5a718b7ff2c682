/*
 * Casts its input to a byte array and returns a Completable built by BytesWriteCompletable from
 * the call pair and those bytes. It runs when subscribed.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodCall
import io.reactivex.Completable
import io.reactivex.functions.Function

class MethodChannelBytesMapper(private val methodChannel: Pair<MethodCall, MethodChannel.Result>) : Function<Any?, Completable> {

    override fun apply(o: Any): Completable {
        val bytes = o as ByteArray
        return Completable.create(BytesWriteCompletable(methodChannel, bytes))
    }
}
