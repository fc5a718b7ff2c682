package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import app.intent.IntentSingles
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Flowable
import io.reactivex.functions.Function

class StorageChannelHandler3(private val channel: ChannelViewModel) : Function<Any, Flowable<Unit>> {

    override fun apply(o: Any): Flowable<Unit> {
        val methodChannel = o as MethodChannel
        // Every branch below reads this one shared feed, so each filter sees every method call.
        val methodCallFeed = IntentSingles.methodCallEvents(methodChannel)
            .share()
            .replay(1)
            .autoConnect(1, StorageChannelHandlerConsumer(channel))
        // Each filter passes only its own method name. A call whose name matches no filter reaches
        // no handler, so a new method needs its own filter and handler entry in this list.
        return Flowable.merge(
            listOf(
                Flowable.merge(
                    listOf(
                        methodCallFeed.switchMapSingle(OnboardingFilter)
                            .switchMapSingle(BuildStorageChannelHandler(channel)),
                        methodCallFeed.switchMapSingle(OnboardingFinishedFilter)
                            .switchMapSingle(StorageChannelDispatcher(channel)),
                        methodCallFeed.switchMapSingle(AcceptTermsFilter)
                            .switchMapSingle(StorageChannelHandler(channel)),
                        methodCallFeed.switchMapSingle(TermsAcceptedFilter)
                            .switchMapSingle(StorageTermsFlowMapper(channel)),
                        methodCallFeed.switchMapSingle(ApplyReferralFilter)
                            .switchMapSingle(StorageChannelBindingFunction(channel)),
                        methodCallFeed.switchMapSingle(ReferralAppliedFilter)
                            .switchMapSingle(StorageRewardsFlowMapper(channel)),
                        methodCallFeed.switchMapSingle(FinishQuickstartFilter)
                            .switchMapSingle(StorageWriteMapper(channel)),
                        methodCallFeed.switchMapSingle(QuickstartFinishedFilter)
                            .switchMapSingle(StorageChainMapper(channel)),
                        methodCallFeed.switchMapSingle(CallBlockingEnabledFilter)
                            .flatMapSingle(StorageReadMapper(channel)),
                        methodCallFeed.switchMapSingle(SwitchCallBlockingFilter)
                            .switchMapSingle(StorageChannelFlowMapper(channel)),
                        methodCallFeed.switchMapSingle(BlockNotWhitelistedCallsFilter)
                            .flatMapSingle(StorageChannelFlowableMapper(channel)),
                        methodCallFeed.switchMapSingle(BlockNotWhitelistedFilter)
                            .switchMapSingle(StorageChannelFunction(channel)),
                        methodCallFeed.switchMapSingle(BlockInternationalCallsFilter)
                            .flatMapSingle(StorageChannelPipelineFunction(channel)),
                        methodCallFeed.switchMapSingle(SwitchBlockInternationalCallsFilter)
                            .switchMapSingle(StorageChannelHandler4(channel)),
                        methodCallFeed.switchMapSingle(PrivateCallsFilter)
                            .flatMapSingle(StorageCallbackFlowableMapper(channel)),
                        methodCallFeed.switchMapSingle(SwitchBlockPrivateCallsFilter)
                            .switchMapSingle(StorageChannelFlow(channel)),
                        methodCallFeed.switchMapSingle(LocalizationsFilter)
                            .flatMapSingle(StorageMethodFlowableMapper(channel))
                    )
                )
            )
        )
    }
}
