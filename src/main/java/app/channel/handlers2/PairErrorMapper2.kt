package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function

class PairErrorMapper2(val data: Pair<*, *>) : Function<Throwable, Completable> {
    /**
     * Wraps the throwable with the call pair in a new ReportMethodChannelErrorKind.
     */
    override fun apply(throwable: Throwable): Completable =
        Completable.create(ReportMethodChannelErrorKind(data, throwable)).onErrorComplete()
}
