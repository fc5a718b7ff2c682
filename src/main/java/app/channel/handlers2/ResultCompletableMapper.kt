package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

// Maps each Unit to a Completable that hands the result to MethodChannelResultWriter
class ResultCompletableMapper(private val result: MethodChannel.Result) : Function<Any, Any> {

    /**
     * Input must be Unit, and its value is otherwise ignored.
     */
    override fun apply(t: Any): Any = (t as Unit)
        .let {
            Completable.create(MethodChannelResultWriter(result))
        }
}
