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
            .l(Schedulers.io())
            .g(TermsAcceptedFunction(channel))
            .l(AndroidSchedulers.mainThread())
            .h(TermsAcceptedPairMapper(termsData))
            .k(PairErrorNotifyFunction(termsData))
            .d(Single.just(Unit))
    }
}
