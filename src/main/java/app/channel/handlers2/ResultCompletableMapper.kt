package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.Completable
import io.reactivex.functions.Function

// Maps each Unit to a Completable that hands the result to ResultResponder
class ResultCompletableMapper(private val result: d_2) : Function<Any, Any> {

    /**
     * Input must be Unit, and its value is otherwise ignored.
     */
    override fun apply(t: Any) = (t as Unit)
        .let {
            Completable.create(ResultResponder(result))
        }
}
