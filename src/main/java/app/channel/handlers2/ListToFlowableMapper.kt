package app.channel.handlers2

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

/**
 * Stateless; builds a new result from the given list on every call.
 */
object ListToFlowableMapper : Function<List<Disposable>, Any> {
    override fun apply(t: List<Disposable>): Any {
        val flowable = Flowable.n(t).l(ItemArrayMapper)
        return f.b.b0.e.b.r0(flowable)
    }
}
