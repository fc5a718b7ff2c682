/*
 * Handles a storage call by running OnboardingFinishedSetter on the io scheduler, then replying
 * through StorageReplySubscriber on the Android main thread, where Flutter expects result
 * callbacks.
 */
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
     * DataErrorHandler2 takes over for an error from the setter or the reply, and the trailing
     * Single.just(Unit) lets this Completable chain serve as a Single-returning flatMap step.
     */
    override fun apply(pair: Pair<MethodCall, MethodChannel.Result>) =
        Single.just(Unit)
            .observeOn(Schedulers.io())
            .flatMapCompletable(OnboardingFinishedSetter(appServices))
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(Completable.create(StorageReplySubscriber(pair)))
            .onErrorResumeNext(DataErrorHandler2(pair))
            .andThen(Single.just(Unit))
}
