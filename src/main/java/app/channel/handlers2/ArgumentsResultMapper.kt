/*
 * Casts the incoming value to a list and returns a Completable that runs ContactsResultWriter with
 * that list and the stored Result on subscribe.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

// f.b.a0.f
class ArgumentsResultMapper(private val methodChannelResult: MethodChannel.Result) : Function<Any, Completable> {
    @Throws(Exception::class)
    override fun apply(value: Any): Completable = Completable.create(
        ContactsResultWriter(methodChannelResult, value as List<*>)
    )
}
