/*
 * Builds a Completable that sends the error and the stored Pair to ArgumentErrorValue.
 * onErrorComplete swallows any failure of that reply.
 */
package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function

// f.b.a0.f
class DataErrorHandler2(private val data: Pair<*, *>) : Function<Throwable, Completable> {
    @Throws(Exception::class)
    override fun apply(value: Throwable): Completable = Completable.create(
        ArgumentErrorValue(data, value as Throwable)
    ).onErrorComplete()
}
