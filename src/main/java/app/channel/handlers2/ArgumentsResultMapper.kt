package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

// f.b.a0.f
class ArgumentsResultMapper(private val methodChannelResult: MethodChannel.Result) : Function<Any, Any> {
    /**
     * The value must be a List; element types are not checked here.
     */
    @Throws(Exception::class)
    override fun apply(value: Any): Any = Completable.create(
        PhoneApiPermissionEmitter(methodChannelResult, value as List<*>)
    )
}
