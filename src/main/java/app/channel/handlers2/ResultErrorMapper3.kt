package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class ResultErrorMapper3(val data: MethodChannel.Result) : Function<Throwable, Completable> {
    /**
     * Each throwable is wrapped with data in a new ChannelErrorResultWriter.
     */
    override fun apply(throwable: Throwable): Completable =
        Completable.create(ChannelErrorResultWriter(data, throwable)).onErrorComplete()
}
