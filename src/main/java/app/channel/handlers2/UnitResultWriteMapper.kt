/*
 * Takes a Unit trigger and returns a Completable built from MethodChannelResultWriter for the
 * stored result. Nothing runs until it is subscribed.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class UnitResultWriteMapper(private val result: MethodChannel.Result) : Function<Any, Completable> {

    override fun apply(o: Any): Completable {
        val unit = o as Unit
        return Completable.create(MethodChannelResultWriter(result))
    }
}
