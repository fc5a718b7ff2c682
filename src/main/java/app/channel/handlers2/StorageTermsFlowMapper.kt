package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class StorageTermsFlowMapper(private val channel: ChannelViewModel) : Function<Any, Single<*>> {

    override fun apply(o: Any): Single<*> {
        val termsData = o as Pair<*, *>
        // The chain starts from Unit, not from the pair. The pair reaches only
        // TermsAcceptedPairMapper and the error step.
        return Single.just(Unit)
            .observeOn(Schedulers.io())
            .flatMap(TermsAcceptedFunction(channel))
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(TermsAcceptedPairMapper(termsData))
            .onErrorResumeNext(PairErrorNotifyFunction(termsData))
            .andThen(Single.just(Unit))
    }
}
