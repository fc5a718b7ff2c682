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
            .observeOn(Schedulers.io())
            .flatMap(SourceReceivedMapper(channel))
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(ReceivedDataMapper(rewardData))
            .onErrorResumeNext(PairErrorHandler(rewardData))
            .andThen(Single.just(Unit))
    }
}
