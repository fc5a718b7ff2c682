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
        Single.just(Unit).l(Schedulers.io())
            .g(EventsByDateRangeFlowable2(services))
            .g(StorageResultMapper(services))
            .l(AndroidSchedulers.mainThread())
            .h(EventsByDateRangeSearchMapper(this))
            .k(DataErrorHandler2(this))
            .d(Single.just(Unit))
    }
}
