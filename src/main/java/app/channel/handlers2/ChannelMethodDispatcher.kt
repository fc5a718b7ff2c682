/*
 * Routes one Flutter method call, paired with its Result, to a handling chain chosen by method
 * name, and turns every chain into a Single<Unit>.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodCall as f_2
import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.Single

class ChannelMethodDispatcher(
    private val channel: ChannelViewModel
) : Function<Pair<f_2, d_2>, Single<Unit>> {

    /**
     * Each branch ends with andThen(Single.just(Unit)), so all three chains share one return type
     * and emit Unit once their completable part finishes.
     */
    override fun apply(
        pair: Pair<f_2, d_2>
    ): Single<Unit> {

        val result = pair.second

        // getAuthentication and reportEvent get their own chains, and every other name falls to
        // PairCompletionEmitter, whose errors onErrorComplete drops. For getAuthentication,
        // observeOn moves AuthenticationMapper to the Android main thread, and failures go to
        // ResultErrorLogger with the same Result.
        return when (pair.first.method) {
            "getAuthentication" -> channel.playFabApi.authenticationSingleWithPredicate()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(AuthenticationMapper(result))
                .onErrorResumeNext(ResultErrorLogger(result))
                .andThen(Single.just(Unit))

            "reportEvent" -> Single.just(Unit)
                .flatMapCompletable(ChannelFlowableFunction(data = pair, handlers = channel, result = result))
                .doOnError(ErrorReporter(handlerContext = channel))
                .onErrorResumeNext(ResultErrorHandlerFunction(result))
                .andThen(Single.just(Unit))

            else -> Completable.create(PairCompletionEmitter(pair)).onErrorComplete()
                .andThen(Single.just(Unit))
        }
    }
}
