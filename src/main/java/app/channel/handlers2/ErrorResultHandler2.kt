package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * A failed canDrawOverlays call is answered by CanDrawOverlaysResultErrorWriter; a failed reply is dropped.
 */
class ErrorResultHandler2(private val result: MethodChannel.Result) : Function<Throwable, Completable> {

    override fun apply(t: Throwable): Completable = Completable.create(CanDrawOverlaysResultErrorWriter(result, t)).onErrorComplete()
}
