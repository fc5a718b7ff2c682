package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

// f.b.a0.f
class DatabaseChannelHandler(private val services: ChannelViewModel) : Function<Any, Any> {
    @Throws(Exception::class)
    override fun apply(value: Any): Any {
        val data = value as Pair<*, *>
        // The same Pair reaches argument parsing, the result writer and the error mapper, so every
        // reply uses its Result.
        return Single.create(DatabaseArgumentsOnSubscribe(data))
            .flatMap(DatabaseArgumentsMapper)
            .observeOn(Schedulers.io())
            .flatMap(DatabaseQueryMapper(services))
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(DatabaseResultWriter(data))
            .onErrorResumeNext(DatabaseErrorMapper(data))
            .andThen(Single.just(Unit))
    }
}
