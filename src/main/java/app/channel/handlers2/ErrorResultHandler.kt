/*
 * Sends the error and the stored Result to ArgumentErrorCause. onErrorComplete turns any failure
 * of that reply into completion, so the outer chain finishes without error.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

// f.b.a0.f
class ErrorResultHandler(private val result: MethodChannel.Result) : Function<Throwable, Completable> {
    @Throws(Exception::class)
    override fun apply(value: Throwable): Completable = Completable.create(
        ArgumentErrorCause(result, value as Throwable)
    ).onErrorComplete()
}
