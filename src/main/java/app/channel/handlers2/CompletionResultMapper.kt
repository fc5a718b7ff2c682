package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel

// f.b.a0.f
class DataRequestExistingPermission(private val result: MethodChannel.Result) : f.b.a0.f {
    /**
     * The incoming value is ignored; only the stored result reaches RegistrationsLoader.
     */
    @Throws(Exception::class)
    override fun f(value: Any): Any = f.b.b0.e.a.b(
        RegistrationsLoader(result)
    )
}
