/*
 * Answers one channel call through a pipeline: a date pair from DateSingleFactory goes through
 * WeekStartDateMapper, then through CountFavoritesMapper on the io scheduler, and finally through
 * PairIntegerMapper on the main thread, which writes to the call's Result.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class ChannelPollingFunction (private val owner : ChannelViewModel) : Function<Pair<MethodCall, Result>, SingleSource<Unit>> {

    override fun apply(
        pair : Pair<MethodCall, Result>
    ) : SingleSource<Unit> {

        // Errors from any earlier step go to PairFailureMapper. andThen turns the finished
        // Completable into a Single of Unit, so the outer flatMap receives a value.
        return DateSingleFactory.fromEmitterSingle(0, 1)

            .flatMap(WeekStartDateMapper)
            .observeOn(Schedulers.io())
            .flatMap(CountFavoritesMapper(owner))
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(PairIntegerMapper(pair))
            .onErrorResumeNext(PairFailureMapper(pair))
            .andThen(Single.just(Unit))
    }
}
