/*
 * Connects a Flutter MethodChannel to database-backed work and returns a single Flowable that
 * keeps all of it running while subscribed. Three branches query the database on the io scheduler
 * and push the results into the channel on the main thread. The remaining branches share one
 * stream of incoming method calls. Each of them keeps only the calls its filter accepts and runs a
 * handler that answers through that call's result. Every query, filter and handler is built with
 * the same ChannelViewModel.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import app.intent.IntentSingles
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodChannel
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

/**
 * The ChannelViewModel is fixed at construction, while the MethodChannel arrives later as the
 * function's input, so one factory instance can be applied to whichever channel is passed in.
 */
class ChannelHandlersFactory(val database: ChannelViewModel)
    : Function<Any, Flowable<Unit>> {
    /**
     * Builds the result as a merge of the three database branches and an inner merge of per-call
     * handlers. The call stream is connected once. share keeps a single upstream subscription, and
     * replay(1) hands the latest call to a branch that subscribes after the connection.
     * autoConnect(1, ...) connects when the first branch subscribes and passes the connection's
     * Disposable to DisposableAddConsumer. autoConnect does not disconnect when subscribers leave,
     * so that Disposable is what ends the call stream.
     */
    override fun apply(result: Any): Flowable<Unit> {
        // Input that is not a MethodChannel throws ClassCastException here, which the Rx operator
        // applying this function turns into an error signal.
        result as MethodChannel
        // Single.just(Unit) defers each database branch to subscription. observeOn(io) moves the
        // query off the main thread, observeOn(mainThread) brings values back for the channel, and
        // switchMapSingle disposes a still-pending channel update when a newer value arrives.
        // Filters such as RedeemRegistrationFilter return Single.just for a matching name and
        // Single.never otherwise, and switchMapSingle drops that never as soon as the next call
        // comes. Merge without delayError cancels every branch on the first error, so each handler
        // has to recover its own failures, as DatabaseLoadFlowMapper does with onErrorResumeNext.
        return Flowable.merge(listOf(
                Single.just(Unit)
                        .observeOn(Schedulers.io())
                        .flatMapPublisher(BlockedAreaCodesQueryMapper(database))
                        .observeOn(AndroidSchedulers.mainThread())
                        .switchMapSingle(AreaCodesUpdateMapper(result)),
                Single.just(Unit)
                        .observeOn(Schedulers.io())
                        .flatMapPublisher(WhitelistCountFunction(database))
                        .observeOn(AndroidSchedulers.mainThread())
                        .switchMapSingle(ResetCountFlowable(result)),
                Single.just(Unit)
                        .observeOn(Schedulers.io())
                        .flatMapPublisher(BlacklistCountMapper2(database))
                        .observeOn(AndroidSchedulers.mainThread())
                        .switchMapSingle(CountFlowable(result)),


                with(result) {
                    // flowable is built once from methodCallEvents and reused by every branch
                    // below, so all handlers read the same source. To add a handler, add a filter
                    // and mapper pair to this list instead of calling methodCallEvents again. Each
                    // branch applies its own filter to that shared flowable independently. If two
                    // filters accepted the same name, both handlers would act on that call. Every
                    // branch maps its matched calls with flatMapSingle, so each overlapping call is answered; keep that
                    // operator when changing or copying it.
                    val flowable = IntentSingles.methodCallEvents(result)
                            .share()
                            .replay(1)
                            .autoConnect(1, DisposableAddConsumer(database))

                    // Each handler below only takes the method calls whose name its filter matches
                    Flowable.merge(listOf(

                            flowable
                                    .switchMapSingle(RedeemRegistrationFilter)
                                    .flatMapSingle(DatabaseCallLogFlow(database)),

                            flowable
                                    .switchMapSingle(RegisterRedeemFilter)
                                    .flatMapSingle(DatabaseDataFlow(database)),

                            flowable
                                    .switchMapSingle(BlockedAreaCodeFilter)
                                    .flatMapSingle(DatabaseChannelRequestFlow(database)),

                            flowable
                                    .switchMapSingle(RemoveBlockedAreaCodeFilter)
                                    .flatMapSingle(DatabaseUpdateMapper(database)),

                            flowable
                                    .switchMapSingle(BlockedAreaCodesFilter)
                                    .flatMapSingle(DatabaseChainMapper(database)),

                            flowable
                                    .switchMapSingle(PhoneWhitelistFilter)
                                    .flatMapSingle(DatabaseFlowMapper(database)),

                            flowable
                                    .switchMapSingle(SwitchWhitelistedPhoneFilter.instance)
                                    .flatMapSingle(DatabaseChannelFunction(database)),

                            flowable
                                    .switchMapSingle(WhitelistedCountFilter)
                                    .flatMapSingle(DatabaseLoadFlowMapper(database)),

                            flowable
                                    .switchMapSingle(WhitelistedPhonesFilter)
                                    .flatMapSingle(DatabaseNumbersFlow(database)),

                            flowable
                                    .switchMapSingle(RemoveWhitelistedPhoneFilter)
                                    .flatMapSingle(DataPipelineMapper(database)),

                            flowable
                                    .switchMapSingle(BlacklistedCountFilter)
                                    .flatMapSingle(DatabaseRefreshFlowMapper(database)),

                            flowable
                                    .switchMapSingle(GetBlacklistedPhonesFilter)
                                    .flatMapSingle(ProtectedStatisticsChain(database)),

                            flowable
                                    .switchMapSingle(RemoveBlacklistedPhoneFilter)
                                    .flatMapSingle(DatabaseStorageLoader(database)),

                            flowable
                                    .switchMapSingle(FavoritesCountFilter)
                                    .flatMapSingle(ChannelPollingFunction(database)),

                            flowable
                                    .switchMapSingle(CallsBlockedCountFilter)
                                    .flatMapSingle(DatabaseChannelFlow(database)),

                            flowable
                                    .switchMapSingle(ScamsAvoidedCountFilter.instance)
                                    .flatMapSingle(DelayedBlacklistFlow(database)),

                            flowable
                                    .switchMapSingle(PointsEarnedCountFilter)
                                    .flatMapSingle(DatabaseChannelHandler(database)),

                            flowable
                                    .switchMapSingle(MyRewardsCountFilter)
                                    .flatMapSingle(DatabaseChannelFlowableMapper(database)),

                            flowable
                                    .switchMapSingle(ReportedCallsCountFilter)
                                    .flatMapSingle(DatabaseDataFunction(database))

                    ))
                }))
    }
}
