package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class ResultErrorMapper2(
    private val result: MethodChannel.Result,
) : Function<Throwable, Any> {

    /**
     * Only the result is kept, so ChannelErrorResultWriter gets no call arguments.
     */
    override fun apply(t: Throwable) =
        Completable.create(
            ChannelErrorResultWriter(
                result,
                t,
            ),
        ).onErrorComplete()
}
