/*
 * Casts the incoming value to Throwable and gives it, with the stored call/result Pair, to
 * ArgumentErrorValue. onErrorComplete makes a failed error reply complete normally.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

// f.b.a0.f
class InternationalCountryCodeErrorMapper(private val data: Pair<MethodCall, MethodChannel.Result>) : Function<Any, Any> {
    @Throws(Exception::class)
    override fun apply(value: Any): Any = Completable.create(
        ArgumentErrorValue(data, value as Throwable)
    ).onErrorComplete()
}
