package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

// f.b.a0.f
class StorageChannelHandler4(private val services: ChannelViewModel) : Function<Any, Any> {
    @Throws(Exception::class)
    override fun apply(value: Any): Any = (value as Pair<*, *>).run {
        // Inside run, this is the incoming Pair, which the search and error mappers both receive.
        Single.just(Unit).observeOn(Schedulers.io())
            .flatMap(EventsByDateRangeFlowable2(services))
            .flatMap(StorageResultMapper(services))
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(EventsByDateRangeSearchMapper(this))
            .onErrorResumeNext(DataErrorHandler2(this))
            .andThen(Single.just(Unit))
    }
}
