/*
 * Builds one channel call's pipeline: StorageStringEmitter produces the first value,
 * SimCountryFlowable runs on an IO thread, PairUnitDataMapper on the main thread, and
 * ErrorDataMapper2 handles failures.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class DatabaseStorageLoader(val component: ChannelViewModel) : Function<Any, Single<Unit>> {

    override fun apply(t: Any): Single<Unit> {
        t as Pair<MethodCall, MethodChannel.Result>
        // observeOn only moves later steps, so StorageStringEmitter still runs on the subscribing
        // thread; any error from the three steps resumes through ErrorDataMapper2, and the Single
        // then emits Unit.
        return Single.create(StorageStringEmitter(t))
            .observeOn(Schedulers.io()).flatMap(SimCountryFlowable(component))
            .observeOn(AndroidSchedulers.mainThread()).flatMapCompletable(PairUnitDataMapper(t))
            .onErrorResumeNext(ErrorDataMapper2(t)).andThen(Single.just(Unit))
    }
}
