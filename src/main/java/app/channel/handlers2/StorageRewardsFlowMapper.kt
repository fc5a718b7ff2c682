package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class StorageRewardsFlowMapper(private val channel: ChannelViewModel) : Function<Any, Single<*>> {

    override fun apply(o: Any): Single<*> {
        val rewardData = o as Pair<*, *>
        // The chain starts from Unit; rewardData is used only by ReceivedDataMapper and
        // PairErrorHandler.
        return Single.just(Unit)
            .l(Schedulers.io())
            .g(SourceReceivedMapper(channel))
            .l(AndroidSchedulers.mainThread())
            .h(ReceivedDataMapper(rewardData))
            .k(PairErrorHandler(rewardData))
            .d(Single.just(Unit))
    }
}
