package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

// f.b.a0.f
class ErrorResultHandler(private val result: MethodChannel.Result) : Function<Any, Any> {
    @Throws(Exception::class)
    override fun apply(value: Any): Any = Completable.create(
        StorageWriteStringBooleanEmitter(result, value as Throwable)
    ).onErrorComplete()
}
