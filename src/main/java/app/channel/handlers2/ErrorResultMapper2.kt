package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel

// f.b.a0.f
class ArgumentErrorToErrorMapper(private val result: MethodChannel.Result) : f.b.a0.f {
    /**
     * Only a Throwable is accepted; the cast fails on any other value.
     */
    @Throws(Exception::class)
    override fun f(value: Any): Any = f.b.b0.e.a.b(
        ArgumentErrorCause(result, value as Throwable)
    ).j()
}
