package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import kotlin.Pair

internal class StorageChannelFlowableMapper(
    private val channelHandler: ChannelViewModel
) : Function<Any, Any> {

    /**
     * The chain starts from Unit. The blocking-state read follows Schedulers.io() and the reply
     * follows the main thread, where Flutter results are answered.
     */
    override fun apply(
        data: Any
    ): Any = data
        .let { it as Pair<*, Result> }
        .let { pair ->
            Single.just(Unit)
                .observeOn(Schedulers.io())
                .flatMap(AllCallsBlockingEnabledMapper(channelHandler))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(AllCallsBlockingMapper(pair))
                .onErrorResumeNext(ErrorPairMapper(pair))
                .andThen(Single.just(Unit))
        }

}
