package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import kotlin.Pair

internal class StorageMethodFlowableMapper(
    private val channelHandler: ChannelViewModel
) : Function<Any, Any> {

    /**
     * The localization file read follows Schedulers.io() and the reply follows the main thread, as
     * Flutter results require. Unit is emitted after completion.
     */
    override fun apply(
        data: Any
    ): Any = data
        .let { it as Pair<*, Result> }
        .let { pair ->
            Single.just(Unit)
                .observeOn(Schedulers.io())
                .flatMap(LocalizationFileMapper(channelHandler))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(StorageMethodPairMapper(pair))
                .onErrorResumeNext(StorageMethodErrorMapper(pair))
                .andThen(Single.just(Unit))
        }

}
