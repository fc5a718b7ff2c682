package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.Completable
import io.reactivex.CompletableSource as a_2
import io.reactivex.functions.Function

class ResultErrorHandler(private val result: d_2) : Function<Throwable, a_2> {
    /**
     * The caught error goes back with the result through ReplyRequestCallScreeningError.
     */
    override fun apply(e: Throwable): a_2 {
        return Completable.create(ReplyRequestCallScreeningError(result, e)).onErrorComplete()
    }
}
