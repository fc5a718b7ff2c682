/*
 * Builds a Single that loads call logs, narrows them by SIM country and blocked state, looks up
 * contacts, turns them into list items and answers the Flutter call through the given result.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/**
 * Builds call logs flow.
 */
class ContentResolverFlowBuilder(private val plugin: ChannelViewModel) :
    Function<MethodChannel.Result, Single<Unit>> {

    /**
     * Applies this function to the given argument.
     *
     * @param result channel result.
     * @return Flow emitting [Unit] once the result is written.
     */
    override fun apply(
        result: MethodChannel.Result,
    ): Single<Unit> {
        // Loading and lookups run on the io scheduler and list building on computation, then the
        // result is written on the main thread. Errors are reported first and then written to the
        // result. As long as that error write completes, the Single still emits Unit.
        return Single.just(Unit)
            .observeOn(Schedulers.io())
            .flatMap(CallLogsSingleMapper(plugin))
            .flatMap(SimCountryCallLogsMapper(plugin))
            .map(UnblockedCallLogFilter)
            .observeOn(Schedulers.io())
            .flatMap(CallLogsLookup(plugin))
            .observeOn(Schedulers.computation())
            .flatMap(ListItemsFunction)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(ArgumentsResultMapper(result))
            .doOnError(ContentResolverErrorReporter(plugin))
            .onErrorResumeNext(MethodChannelErrorHandler(result))
            .andThen(Single.just(Unit))
    }
}
