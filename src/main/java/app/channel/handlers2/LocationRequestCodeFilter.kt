package app.channel.handlers2

import io.reactivex.Flowable
import io.reactivex.functions.Function

object LocationRequestCodeFilter : Function<Int, Flowable<Unit>> {
    override fun apply(result: Int): Flowable<Unit> {
        // A non-Int input throws ClassCastException, and any code other than 2101 yields
        // f.b.b0.e.b.x.e.
        return if (2101 == result as Int) Flowable.just(Unit) else Flowable.never()
    }
}
