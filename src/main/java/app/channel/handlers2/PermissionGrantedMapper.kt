package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel

// f.b.a0.f
class AudioFlagMapper(private val result: MethodChannel.Result) : f.b.a0.f {
    /**
     * The incoming value must be a Boolean; any other type throws ClassCastException.
     */
    @Throws(Exception::class)
    override fun f(value: Any): Any = f.b.b0.e.a.b(
        AudioFlagWriter(result, value as Boolean)
    )
}
