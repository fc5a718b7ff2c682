/*
 * Builds one channel call's pipeline: QuickstartFinishedFunction runs on an IO thread, its value
 * goes to FinishedMapper on the main thread, and ErrorFallbackCompletable handles failures.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodCall
import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class StorageChainMapper(val component: ChannelViewModel) : Function<Pair<MethodCall, MethodChannel.Result>, Single<Unit>> {

    override fun apply(t: Pair<MethodCall, MethodChannel.Result>): Single<Unit> {
        t as Pair<*, *>
        // onErrorResumeNext covers failures from both the IO step and the main-thread step; the
        // outer Single emits Unit once the chosen Completable completes, so the caller gets one
        // signal per call.
        return Single.just(Unit).observeOn(Schedulers.io()).flatMap(QuickstartFinishedFunction(component))
                .observeOn(AndroidSchedulers.mainThread()).flatMapCompletable(FinishedMapper(t))
                .onErrorResumeNext(ErrorFallbackCompletable(t)).andThen(Single.just(Unit))
    }
}
