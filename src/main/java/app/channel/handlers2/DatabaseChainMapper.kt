/*
 * Builds the pipeline for one method-channel call: BlockedAreaCodesLoader runs on an IO thread,
 * its value goes to BlockedAreaCodesFunction on the main thread, and errors go to
 * DataErrorMapperD.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class DatabaseChainMapper(val component: ChannelViewModel) : Function<Any, Single<Unit>> {
    override fun apply(t: Any): Single<Unit> {
        // The unchecked cast only lets t be passed on as the (call, result) pair; a non-Pair input
        // throws before the chain is built.
        t as Pair<MethodCall, MethodChannel.Result>
        // onErrorResumeNext covers failures from both the loader and the main-thread step; the
        // outer Single emits Unit once the chosen Completable completes.
        return Single.just(Unit).observeOn(Schedulers.io()).flatMap(BlockedAreaCodesLoader(component))
                .observeOn(AndroidSchedulers.mainThread()).flatMapCompletable(BlockedAreaCodesFunction(t))
                .onErrorResumeNext(DataErrorMapperD(t)).andThen(Single.just(Unit))
    }
}
