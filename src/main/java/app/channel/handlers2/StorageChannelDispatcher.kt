/*
 * Answers a storage call by reading the onboarding-finished flag on the io scheduler, then passing
 * it to OnboardingFinishedMapper on the Android main thread.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodCall as f_2
import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class StorageChannelDispatcher(
    private val channel: ChannelViewModel
) : Function<Pair<f_2, d_2>, Single<Unit>> {

    /**
     * Errors from the read or the write go to ErrorRecoveryMapper with the same pair, and the
     * chain then emits Unit.
     */
    override fun apply(
        pair: Pair<f_2, d_2>
    ): Single<Unit> =
        Single.just(Unit)
            .observeOn(Schedulers.io())
            .flatMap(OnboardingFinishedQuery(channel))
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(OnboardingFinishedMapper(pair))
            .onErrorResumeNext(ErrorRecoveryMapper(pair))
            .andThen(Single.just(Unit))
}
