/*
 * Builds a Single that answers one method call with contact data: loading runs on the io
 * scheduler, sorting on computation and the reply on the main thread.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Unit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodChannel
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

/**
 * doOnError comes before onErrorResumeNext, so ContentResolverErrorLogger sees the original error
 * before MethodErrorMapper replaces it with its own Completable; Unit is emitted only after
 * whichever path completes.
 */
class ContentResolverChannelFunction(private val host: ChannelViewModel)
    : Function<MethodChannel.Result, Single<Unit>> {
    // Loads the contacts off the main thread and answers the method call on the main thread
    override fun apply(result: MethodChannel.Result)
            : Single<Unit> = Single.just(Unit)
            .observeOn(Schedulers.io())
            .flatMap(ContactsLoader(host))
            .flatMap(ContactsFlowable(host))
            .observeOn(Schedulers.computation())
            .map(CaseInsensitiveSortFunction)
            .flatMap(ListToFlowableMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(ContactsResultMapper(result))
            .doOnError(ContentResolverErrorLogger(host))
            .onErrorResumeNext(MethodErrorMapper(result))
            .andThen(Single.just(Unit))
}
