/*
 * Casts the input to a call-and-result pair, runs BlacklistedNumbersCountMapper on the io
 * scheduler, hands its value to ReportedCallsCountMapper on the main thread, and emits Unit once
 * that completes.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

/** Runs the database request on the io scheduler and handles its outcome on the main thread. */
class DatabaseDataFunction(
    private val handlers: ChannelViewModel,
) : Function<Any, Single<Unit>> {
    override fun apply(t: Any): Single<Unit> {
        val data = t as Pair<MethodCall, MethodChannel.Result>

        // An error from either mapper is handed to PairErrorRecoveryMapper with the same pair
        // before Unit is emitted.
        return Single.just(Unit)
            .observeOn(Schedulers.io())
            .flatMap(BlacklistedNumbersCountMapper(handlers))
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(ReportedCallsCountMapper(data))
            .onErrorResumeNext(PairErrorRecoveryMapper(data))
            .andThen(Single.just(Unit))
    }
}
