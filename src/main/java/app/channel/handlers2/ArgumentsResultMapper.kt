package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel

// f.b.a0.f
class PhoneApiPermissionGranted(private val methodChannelResult: MethodChannel.Result) : f.b.a0.f {
    /**
     * The value must be a List; element types are not checked here.
     */
    @Throws(Exception::class)
    override fun f(value: Any): Any = f.b.b0.e.a.b(
        PhoneApiPermissionEmitter(methodChannelResult, value as List<*>)
    )
}
