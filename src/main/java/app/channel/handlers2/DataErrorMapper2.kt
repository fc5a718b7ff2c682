package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

// f.b.a0.f
class InternationalCountryCodeErrorMapper(private val data: Pair<MethodCall, MethodChannel.Result>) : f.b.a0.f {
    /**
     * The value must be a Throwable; it is paired with the stored call data.
     */
    @Throws(Exception::class)
    override fun f(value: Any): Any = f.b.b0.e.a.b(
        InternationalCountryCodeErrorWriter(data, value as Throwable)
    ).j()
}
