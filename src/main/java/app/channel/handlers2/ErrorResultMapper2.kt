/*
 * Writes the incoming Throwable back through ArgumentErrorCause and the stored Result. Because of
 * onErrorComplete, it completes even if that write fails.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

// f.b.a0.f
class ErrorResultMapper2(private val result: MethodChannel.Result) : Function<Throwable, Completable> {
    @Throws(Exception::class)
    override fun apply(value: Throwable): Completable = Completable.create(
        ArgumentErrorCause(result, value as Throwable)
    ).onErrorComplete()
}
