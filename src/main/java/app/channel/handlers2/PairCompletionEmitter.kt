/*
 * Replies notImplemented to the captured method call, then completes. If that reply throws, the
 * Completable fails with StopSignalException instead of the thrown exception.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class PairCompletionEmitter(val data : Pair<MethodCall, MethodChannel.Result>) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        try {
            data.second.notImplemented()
            emitter.onComplete()
        } catch (e : Exception) {
            emitter.onError(StopSignalException)
        }
    }
}
