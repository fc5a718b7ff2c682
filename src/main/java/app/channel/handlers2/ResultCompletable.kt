package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.CompletableEmitter as c_2
import io.reactivex.CompletableOnSubscribe

// Completable source that calls a() on the method channel result
class ResultCompletable(private val result: d_2) : CompletableOnSubscribe {

    override fun subscribe(emitter: c_2) {
        try {
            // Completion is signalled only if a() returns without throwing.
            result.notImplemented()
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
