package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel

// f.b.a0.f
class StopSignalErrorMapper(private val result: MethodChannel.Result) : f.b.a0.f {
    @Throws(Exception::class)
    override fun f(value: Any): Any = f.b.b0.e.a.b(
        StorageWriteStringBooleanEmitter(result, value as Throwable)
    ).j()
}
