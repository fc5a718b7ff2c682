/*
 * Maps a stream error to a Completable that gives the call pair and the error to
 * StorageDataStopEmitter, and swallows any error that emitter raises.
 */
package app.channel.handlers2

import kotlin.Pair
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class BuildDataErrorHandler(private val pair: Pair<MethodCall, MethodChannel.Result>) :
    Function<Throwable, Completable> {

    override fun apply(it: Throwable) =
        Completable.create(StorageDataStopEmitter(pair, it))
            .onErrorComplete()
}
