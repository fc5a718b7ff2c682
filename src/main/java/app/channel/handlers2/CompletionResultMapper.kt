package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

// f.b.a0.f
class DataRequestExistingPermission(private val result: MethodChannel.Result) : Function<Any, Any> {
    /**
     * The incoming value is ignored; only the stored result reaches MethodChannelResultWriter.
     */
    @Throws(Exception::class)
    override fun apply(value: Any): Any = Completable.create(
        MethodChannelResultWriter(result)
    )
}
