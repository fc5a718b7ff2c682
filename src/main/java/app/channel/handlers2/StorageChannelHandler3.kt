/*
 * Routes Flutter method calls from one channel to per-method storage handlers. A single shared,
 * replaying feed of call pairs is fanned out to seventeen branches. In each branch a filter, like
 * AcceptTermsFilter or FinishQuickstartFilter matching one method name, decides which calls pass,
 * and the paired handler turns each passed call into a Single. All branch outputs are merged into
 * one Flowable<Unit>.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import app.intent.IntentSingles
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Flowable
import io.reactivex.functions.Function

class StorageChannelHandler3(private val channel: ChannelViewModel) : Function<Any, Flowable<Unit>> {

    override fun apply(o: Any): Flowable<Unit> {
        // Any input other than a MethodChannel throws ClassCastException before anything
        // subscribes.
        val methodChannel = o as MethodChannel
        // The upstream connects only when the first branch subscribes, and
        // StorageChannelHandlerConsumer receives the connection's Disposable. replay(1) means
        // branches that subscribe later inside merge still get the latest call, even one that
        // arrived before they subscribed.
        val methodCallFeed = IntentSingles.methodCallEvents(methodChannel)
            .share()
            .replay(1)
            .autoConnect(1, StorageChannelHandlerConsumer(channel))
        // switchMapSingle lets a new call cancel the previous call's pending filter Single. Since
        // a match emits at once, only the Single.never from non-matching calls is ever discarded.
        // flatMapSingle lets handler Singles for repeated calls run concurrently, so they may
        // finish out of order. An error from any filter or handler ends the whole merged Flowable.
        return Flowable.merge(
            listOf(
                Flowable.merge(
                    listOf(
                        methodCallFeed.switchMapSingle(OnboardingFilter)
                            .flatMapSingle(BuildStorageChannelHandler(channel)),
                        methodCallFeed.switchMapSingle(OnboardingFinishedFilter)
                            .flatMapSingle(StorageChannelDispatcher(channel)),
                        methodCallFeed.switchMapSingle(AcceptTermsFilter)
                            .flatMapSingle(StorageChannelHandler(channel)),
                        methodCallFeed.switchMapSingle(TermsAcceptedFilter)
                            .flatMapSingle(StorageTermsFlowMapper(channel)),
                        methodCallFeed.switchMapSingle(ApplyReferralFilter)
                            .flatMapSingle(StorageChannelBindingFunction(channel)),
                        methodCallFeed.switchMapSingle(ReferralAppliedFilter)
                            .flatMapSingle(StorageRewardsFlowMapper(channel)),
                        methodCallFeed.switchMapSingle(FinishQuickstartFilter)
                            .flatMapSingle(StorageWriteMapper(channel)),
                        methodCallFeed.switchMapSingle(QuickstartFinishedFilter)
                            .flatMapSingle(StorageChainMapper(channel)),
                        methodCallFeed.switchMapSingle(CallBlockingEnabledFilter)
                            .flatMapSingle(StorageReadMapper(channel)),
                        methodCallFeed.switchMapSingle(SwitchCallBlockingFilter)
                            .flatMapSingle(StorageChannelFlowMapper(channel)),
                        methodCallFeed.switchMapSingle(BlockNotWhitelistedCallsFilter)
                            .flatMapSingle(StorageChannelFlowableMapper(channel)),
                        methodCallFeed.switchMapSingle(BlockNotWhitelistedFilter)
                            .flatMapSingle(StorageChannelFunction(channel)),
                        methodCallFeed.switchMapSingle(BlockInternationalCallsFilter)
                            .flatMapSingle(StorageChannelPipelineFunction(channel)),
                        methodCallFeed.switchMapSingle(SwitchBlockInternationalCallsFilter)
                            .flatMapSingle(StorageChannelHandler4(channel)),
                        methodCallFeed.switchMapSingle(PrivateCallsFilter)
                            .flatMapSingle(StorageCallbackFlowableMapper(channel)),
                        methodCallFeed.switchMapSingle(SwitchBlockPrivateCallsFilter)
                            .flatMapSingle(StorageChannelFlow(channel)),
                        methodCallFeed.switchMapSingle(LocalizationsFilter)
                            .flatMapSingle(StorageMethodFlowableMapper(channel))
                    )
                )
            )
        )
    }
}
