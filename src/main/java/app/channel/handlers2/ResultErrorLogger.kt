package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.CompletableSource as a_2
import io.reactivex.Completable
import io.reactivex.functions.Function

class ResultErrorLogger(private val result: d_2) : Function<Throwable, a_2> {
    /**
     * The caught error and the result go to ReplyStringError. This mapper keeps no state of its
     * own.
     */
    override fun apply(e: Throwable): a_2 {
        return Completable.create(ReplyStringError(result, e)).onErrorComplete()
    }
}
