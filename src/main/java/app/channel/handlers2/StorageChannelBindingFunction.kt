package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class StorageChannelBindingFunction(private val repository: ChannelViewModel) : Function<Any, Any> {

  override fun apply(item: Any): Any {
    val pair = item as Pair<*, *>
    // RequiresSourceFlowable runs on io and the emitter on the main thread; errors from either go
    // to PairErrorFlowMapper before the final Unit.
    return Single.just(Unit)
            .observeOn(Schedulers.io())
            .flatMapCompletable(RequiresSourceFlowable(repository))
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(StorageWriteEmitter6(pair).let(Completable::create))
            .onErrorResumeNext(PairErrorFlowMapper(pair))
            .andThen(Single.just(Unit))
  }
}
