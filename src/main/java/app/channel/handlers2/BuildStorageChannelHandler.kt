package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Pair
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class BuildStorageChannelHandler(private val appServices: ChannelViewModel) :
    Function<Pair<MethodCall, MethodChannel.Result>, Single<Unit>> {

    /**
     * Step order matters: .l precedes OnboardingFinishedSetter and .i precedes
     * StorageReplySubscriber. DataErrorHandler2 gets the same pair.
     */
    override fun apply(pair: Pair<MethodCall, MethodChannel.Result>) =
        Single.just(Unit)
            .l(Schedulers.io())
            .h(OnboardingFinishedSetter(appServices))
            .i(AndroidSchedulers.mainThread())
            .b(Completable.create(StorageReplySubscriber(pair)))
            .k(DataErrorHandler2(pair))
            .d(Single.just(Unit))
}
