package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class DatabaseStorageLoader(val component: ChannelViewModel) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        // The input must be a Pair; the same pair reaches StorageStringEmitter, PairUnitDataMapper
        // and ErrorDataMapper2.
        t as Pair<*, *>
        return Single.create(StorageStringEmitter(t))
            .observeOn(Schedulers.io()).flatMap(SimCountryFlowable(component))
            .observeOn(AndroidSchedulers.mainThread()).flatMapCompletable(PairUnitDataMapper(t))
            .onErrorResumeNext(ErrorDataMapper2(t)).andThen(Single.just(Unit))
    }
}
