package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.functions.Function

internal class UnableToWriteMapper(private val data: Pair<MethodCall, MethodChannel.Result>) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        val throwable = t as Throwable
        val errorObject = throwable

        // The original throwable goes to MethodChannelWriteRetry together with the call pair.
        return f.b.b0.e.a
            .b(MethodChannelWriteRetry(data, errorObject))
            .j()
            .d(Single.never())
    }
}
